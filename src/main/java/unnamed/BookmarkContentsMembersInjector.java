/*
 * Gives a BookmarkContentsSection its ServiceApi by setting the public repository field from the
 * provider. The private constructor leaves create as the only way to build one.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BookmarkContentsMembersInjector implements MembersInjector {
  private final Provider<ServiceApi> provider;

  @Override
  public void injectMembers(Object instance) {
    BookmarkContentsSection section = (BookmarkContentsSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  private BookmarkContentsMembersInjector(Provider<ServiceApi> provider) {
    // Java asserts run only when enabled, so otherwise a null provider is stored and fails later
    // at provider.get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<BookmarkContentsSection> create(Provider<ServiceApi> provider) {
    return new BookmarkContentsMembersInjector(provider);
  }
}
