/*
 * Dagger members injector for ContentFragment. create passes five providers to the private
 * constructor, and each injectMembers call reads one value from every provider into the fragment's
 * matching field, in the order they are declared.
 */
package unnamed;

import ir.fenberia.ui.fragments.ContentFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills five ContentFragment fields from their providers; paymentManagerProvider fills paymentManager.
 */
public final class ContentFragmentInjector implements MembersInjector {
  private final Provider<FontManager> fontManagerProvider;
  /**
   * Its value goes into the fragment's contentRepository field, which is not named after
   * CollectionApi.
   */
  private final Provider<CollectionApi> collectionApiProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<BookmarkManager> bookmarkManagerProvider;
  private final Provider<PaymentManager> paymentManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    ContentFragment fragment = (ContentFragment) instance;
    // A null instance throws NullPointerException before any of the five providers is asked for a
    // value.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // The assignments are independent: if one provider's get() throws, the fields set before it
      // keep their new values and the later ones stay as they were.
      fragment.fontManager = fontManagerProvider.get();
      fragment.contentRepository = collectionApiProvider.get();
      fragment.navigator = navigatorProvider.get();
      fragment.bookmarkManager = bookmarkManagerProvider.get();
      fragment.paymentManager = paymentManagerProvider.get();
    }
  }

  private ContentFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<CollectionApi> collectionApiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PaymentManager> paymentManagerProvider)  {
    // Each assert runs only with assertions enabled; without them a null provider is kept and
    // fails only when injectMembers calls get() on it.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert collectionApiProvider != null;
    this.collectionApiProvider = collectionApiProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<CollectionApi> collectionApiProvider,
      Provider<Navigator> navigatorProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new ContentFragmentInjector(
        fontManagerProvider,
        collectionApiProvider,
        navigatorProvider,
        bookmarkManagerProvider,
        paymentManagerProvider);
  }
}
