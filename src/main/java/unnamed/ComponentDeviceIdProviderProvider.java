/*
 * Wraps getDeviceIdProvider() for the main activity injector, its only consumer; each get()
 * queries the parent again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies DeviceIdProvider via getDeviceIdProvider() on the AppComponent copied from the builder at
 * construction time.
 */
final class ComponentDeviceIdProviderProvider implements Factory<DeviceIdProvider> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentDeviceIdProviderProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // A null copied here is not caught until get(), which then throws NullPointerException.
    this.provisions = builder.appComponent;
  }

  @Override
  public DeviceIdProvider get() {
    return Preconditions.checkNotNull(provisions.getDeviceIdProvider(), "Cannot return null from a non-@Nullable component method");
  }
}
