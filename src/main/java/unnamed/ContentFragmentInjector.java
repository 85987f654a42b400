package unnamed;

import ir.fenberia.ui.fragments.ContentFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills five ContentFragment fields from their providers. The field names do not match the
 * provider names: purchaseManagerProvider fills navigator, subscriptionTrackerProvider
 * fills bookmarkManager, and watchlistProvider fills paymentManager.
 */
public final class ContentFragmentInjector implements MembersInjector {
  private final Provider<FontManager> sessionProvider;
  private final Provider<CollectionApi> repositoryProvider;
  private final Provider<Navigator> purchaseManagerProvider;
  private final Provider<BookmarkManager> subscriptionTrackerProvider;
  private final Provider<Analytics> watchlistProvider;

  @Override
  public final void injectMembers(Object instance) {
    ContentFragment fragment = (ContentFragment) instance;
    // A null instance is rejected with an exception instead of being skipped.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = sessionProvider.get();
      fragment.contentRepository = repositoryProvider.get();
      fragment.navigator = purchaseManagerProvider.get();
      fragment.bookmarkManager = subscriptionTrackerProvider.get();
      fragment.paymentManager = watchlistProvider.get();
    }
  }

  private ContentFragmentInjector(
      Provider<FontManager> sessionProvider,
      Provider<CollectionApi> repositoryProvider,
      Provider<Navigator> purchaseManagerProvider,
      Provider<BookmarkManager> subscriptionTrackerProvider,
      Provider<Analytics> watchlistProvider)  {
    // The asserts only run when assertions are enabled, so a null provider can still get through
    // and fail later on get().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert purchaseManagerProvider != null;
    this.purchaseManagerProvider = purchaseManagerProvider;
    assert subscriptionTrackerProvider != null;
    this.subscriptionTrackerProvider = subscriptionTrackerProvider;
    assert watchlistProvider != null;
    this.watchlistProvider = watchlistProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<FontManager> sessionProvider,
      Provider<CollectionApi> repositoryProvider,
      Provider<Navigator> purchaseManagerProvider,
      Provider<BookmarkManager> subscriptionTrackerProvider,
      Provider<Analytics> watchlistProvider) {
    return new ContentFragmentInjector(
        sessionProvider,
        repositoryProvider,
        purchaseManagerProvider,
        subscriptionTrackerProvider,
        watchlistProvider);
  }
}
