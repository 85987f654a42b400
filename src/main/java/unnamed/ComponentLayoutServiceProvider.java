/*
 * Feeds only the home page section injector; get() calls the parent's getLayoutService() every
 * time and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Reads LayoutService through getLayoutService() on the AppComponent captured from the builder at
 * construction.
 */
final class ComponentLayoutServiceProvider implements Factory<LayoutService> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentLayoutServiceProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // No null check happens here; a null parent fails at the first get() with
    // NullPointerException.
    this.provisions = builder.appComponent;
  }

  @Override
  public LayoutService get() {
    return Preconditions.checkNotNull(provisions.getLayoutService(), "Cannot return null from a non-@Nullable component method");
  }
}
