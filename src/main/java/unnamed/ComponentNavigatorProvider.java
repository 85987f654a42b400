/*
 * Supplies the parent's Navigator to the content fragment injector alone, re-querying the parent
 * on every get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class ComponentNavigatorProvider implements Factory<Navigator> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentNavigatorProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Kept from the builder at construction; a null value fails only once get() runs.
    this.provisions = builder.appComponent;
  }

  @Override
  public Navigator get() {
    return Preconditions.checkNotNull(provisions.getNavigator(), "Cannot return null from a non-@Nullable component method");
  }
}
