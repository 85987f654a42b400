/*
 * Dagger members injector that fills a bookmark list fragment's font, bookmark and payment fields
 * from three providers. The constructor is private, so instances come only from the static create
 * method. Each injectMembers call pulls a value from every provider, so whether a value is shared
 * depends on the provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import ir.fenberia.ui.recycler.fragment.BookmarkRecyclerListFragment;

public final class BookmarkRecyclerListFragmentMembersInjector implements MembersInjector<BookmarkRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<PaymentManager> paymentManagerProvider;

  private BookmarkRecyclerListFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // throws a NullPointerException later, when injectMembers calls get on it.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public void injectMembers(BookmarkRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // The bookmark provider's value is written to the field named bookmarkRepository.
    instance.bookmarkRepository = bookmarkManagerProvider.get();
    instance.paymentManager = paymentManagerProvider.get();
  }

  public static MembersInjector<BookmarkRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new BookmarkRecyclerListFragmentMembersInjector(
        fontManagerProvider, bookmarkManagerProvider, paymentManagerProvider);
  }
}
