package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the holder's listener4 from the provider.
 */
public final class EpisodeHolderMembersInjector implements MembersInjector<EpisodeHolder> {
  private final Provider<BookmarkManager> listenerProvider;

  @Override
  public void injectMembers(EpisodeHolder instance) {
    // A null target fails fast.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.listener4 = listenerProvider.get();
  }

  private EpisodeHolderMembersInjector(Provider<BookmarkManager> listenerProvider) {
    // The assert only works with assertions enabled.
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<EpisodeHolder> create(Provider<BookmarkManager> listenerProvider) {
    return new EpisodeHolderMembersInjector(listenerProvider);
  }
}
