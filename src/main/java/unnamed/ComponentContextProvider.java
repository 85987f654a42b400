/*
 * Passes the parent AppComponent's Context to the home page and purchased items injectors,
 * re-reading it on every get() and throwing if it is null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class ComponentContextProvider implements Factory<Context> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentContextProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Taken from the builder once; the constructor does no null check, so a missing parent only
    // shows up when get() runs.
    this.provisions = builder.appComponent;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(provisions.getContext(), "Cannot return null from a non-@Nullable component method");
  }
}
