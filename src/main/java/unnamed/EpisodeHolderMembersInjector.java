/*
 * Dagger members injector for EpisodeHolder. create wraps a BookmarkManager provider, and each
 * injectMembers call takes a value from that provider and stores it in the holder's
 * bookmarkManager field. A null holder is rejected with a NullPointerException.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the holder's bookmarkManager from the provider.
 */
public final class EpisodeHolderMembersInjector implements MembersInjector<EpisodeHolder> {
  private final Provider<BookmarkManager> bookmarkManagerProvider;

  @Override
  public void injectMembers(EpisodeHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bookmarkManager = bookmarkManagerProvider.get();
  }

  private EpisodeHolderMembersInjector(Provider<BookmarkManager> bookmarkManagerProvider) {
    // The assert is checked only when assertions are enabled; otherwise a null provider is stored
    // and injectMembers throws when it calls get.
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<EpisodeHolder> create(Provider<BookmarkManager> bookmarkManagerProvider) {
    return new EpisodeHolderMembersInjector(bookmarkManagerProvider);
  }
}
