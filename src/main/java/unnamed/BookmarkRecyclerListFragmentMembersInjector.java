package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import ir.fenberia.ui.recycler.fragment.BookmarkRecyclerListFragment;

/**
 * Fills the helper, bookmark repository and content repository fields of a bookmark list fragment.
 */
public final class BookmarkRecyclerListFragmentMembersInjector implements MembersInjector<BookmarkRecyclerListFragment> {
  private final Provider<FontManager> resourceManagerProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<Analytics> navigatorProvider;

  private BookmarkRecyclerListFragmentMembersInjector(
      Provider<FontManager> resourceManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<Analytics> navigatorProvider) {
    // All three providers are asserted non-null when created.
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BookmarkRecyclerListFragment instance) {
    if (instance == null) {
      // Fails fast rather than injecting into nothing.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches fresh values from the providers, in the order given.
    instance.fontManager = resourceManagerProvider.get();
    instance.bookmarkRepository = bookmarkManagerProvider.get();
    instance.paymentManager = navigatorProvider.get();
  }

  /**
   * Entry point for building this injector with its three providers.
   */
  public static MembersInjector<BookmarkRecyclerListFragment> create(
      Provider<FontManager> resourceManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<Analytics> navigatorProvider) {
    return new BookmarkRecyclerListFragmentMembersInjector(
        resourceManagerProvider, bookmarkManagerProvider, navigatorProvider);
  }
}
