/*
 * Backs the bookmark contents injector and the three purchased collection or section injectors,
 * asking the parent for ServiceApi on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ServiceApi through getServiceApi() on the AppComponent copied from the builder at
 * construction.
 */
final class ComponentServiceApiProvider implements Factory<ServiceApi> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentServiceApiProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Nothing is checked here, so a null parent fails on the first get() with
    // NullPointerException.
    this.provisions = builder.appComponent;
  }

  @Override
  public ServiceApi get() {
    return Preconditions.checkNotNull(provisions.getServiceApi(), "Cannot return null from a non-@Nullable component method");
  }
}
