/*
 * Read only by the main activity injector; each get() asks the parent AppComponent afresh and
 * throws if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PreferenceStore via getPreferenceStore() on the AppComponent captured from the builder at
 * construction time.
 */
final class ComponentPreferenceStoreProvider implements Factory<PreferenceStore> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentPreferenceStoreProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // A null parent captured here is not caught until get(), which throws NullPointerException.
    this.provisions = builder.appComponent;
  }

  @Override
  public PreferenceStore get() {
    return Preconditions.checkNotNull(provisions.getPreferenceStore(), "Cannot return null from a non-@Nullable component method");
  }
}
