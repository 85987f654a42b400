/*
 * Shared by seven AppComponentImpl injectors, from the content fragment to the series comment
 * sections; each get() goes back to the parent's getCollectionApi().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CollectionApi via getCollectionApi() on the AppComponent captured from the builder at
 * construction.
 */
final class ComponentCollectionApiProvider implements Factory<CollectionApi> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentCollectionApiProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // A null parent copied here causes NullPointerException on the first get(), not during
    // construction.
    this.provisions = builder.appComponent;
  }

  @Override
  public CollectionApi get() {
    return Preconditions.checkNotNull(provisions.getCollectionApi(), "Cannot return null from a non-@Nullable component method");
  }
}
