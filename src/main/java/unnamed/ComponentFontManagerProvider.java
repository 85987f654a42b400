/*
 * Serves the parent's FontManager to every view, activity, fragment and dialog injector in
 * AppComponentImpl, calling getFontManager() on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class ComponentFontManagerProvider implements Factory<FontManager> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentFontManagerProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The first provider AppComponentImpl builds, so a null builder throws here before any other
    // provider exists.
    this.provisions = builder.appComponent;
  }

  @Override
  public FontManager get() {
    return Preconditions.checkNotNull(provisions.getFontManager(), "Cannot return null from a non-@Nullable component method");
  }
}
