/*
 * Supplies DeviceIdProvider instances for dependency injection. Each get builds a new provider and
 * runs the members injector on it, so context is set before the provider is returned.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceIdProviderFactory implements Factory<DeviceIdProvider> {
  private final MembersInjector<DeviceIdProvider> deviceIdProviderMembersInjector;

  private DeviceIdProviderFactory(
      MembersInjector<DeviceIdProvider> deviceIdProviderMembersInjector) {
    // This check runs only when assertions are enabled.
    assert deviceIdProviderMembersInjector != null;
    this.deviceIdProviderMembersInjector = deviceIdProviderMembersInjector;
  }

  @Override
  public DeviceIdProvider get() {
    return MembersInjectors.injectMembers(
        deviceIdProviderMembersInjector, new DeviceIdProvider());
  }

  public static Factory<DeviceIdProvider> create(
      MembersInjector<DeviceIdProvider> deviceIdProviderMembersInjector) {
    return new DeviceIdProviderFactory(deviceIdProviderMembersInjector);
  }
}
