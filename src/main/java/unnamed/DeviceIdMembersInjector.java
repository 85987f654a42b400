/*
 * Sets DeviceIdProvider.context from the Context provider. create builds the injector, and
 * injectMembers fills one given instance.
 */
package unnamed;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceIdMembersInjector implements MembersInjector<DeviceIdProvider> {
  private final Provider<Context> contextProvider;

  private DeviceIdMembersInjector(Provider<Context> contextProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first injection.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(DeviceIdProvider instance) {
    // Rejects a null instance with an explicit message before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<DeviceIdProvider> create(Provider<Context> contextProvider) {
    return new DeviceIdMembersInjector(contextProvider);
  }
}
