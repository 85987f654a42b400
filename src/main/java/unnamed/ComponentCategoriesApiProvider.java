/*
 * Read only by the category page section injector; each get() asks the parent for CategoriesApi
 * again rather than keeping a value.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CategoriesApi via getCategoriesApi() on the AppComponent copied from the builder at
 * construction.
 */
final class ComponentCategoriesApiProvider implements Factory<CategoriesApi> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentCategoriesApiProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Captured once; a null parent here makes each get() throw NullPointerException.
    this.provisions = builder.appComponent;
  }

  @Override
  public CategoriesApi get() {
    return Preconditions.checkNotNull(provisions.getCategoriesApi(), "Cannot return null from a non-@Nullable component method");
  }
}
