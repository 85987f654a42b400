/*
 * Supplies the parent AppComponent's BookmarkManager to the content fragment, episode holder and
 * bookmark list injectors, calling getBookmarkManager() on each get().
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

final class ComponentBookmarkManagerProvider implements Factory<BookmarkManager> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentBookmarkManagerProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // Copied once at construction, so the builder must already hold the parent component.
    this.provisions = builder.appComponent;
  }

  @Override
  public BookmarkManager get() {
    // A null getBookmarkManager() result throws instead of being injected.
    return Preconditions.checkNotNull(provisions.getBookmarkManager(), "Cannot return null from a non-@Nullable component method");
  }
}
