/*
 * Dagger members injector for the purchased contents fragment. create captures a FontManager
 * provider and a PaymentManager provider, and each injectMembers call fetches one value from each
 * and writes them into the fragment's fontManager and paymentManager fields. A null fragment is
 * rejected with a NullPointerException before any field is written.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the purchased-list fragment's fontManager and paymentManager from the two providers.
 */
public final class PurchasedContentsAndContentSeriesFragmentMembersInjector implements MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<PaymentManager> paymentManagerProvider;

  @Override
  public void injectMembers(PurchasedContentsAndContentSeriesRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider named for FontManager fills fontManager, and the one named for PaymentManager
    // fills paymentManager; the field types must match.
    instance.fontManager = fontManagerProvider.get();
    instance.paymentManager = paymentManagerProvider.get();
  }

  private PurchasedContentsAndContentSeriesFragmentMembersInjector(Provider<FontManager> fontManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is kept and
    // injectMembers throws when it calls get on it.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  public static MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider, Provider<PaymentManager> paymentManagerProvider) {
    // This static factory is the only way to build the class, because the constructor is private.
    return new PurchasedContentsAndContentSeriesFragmentMembersInjector(fontManagerProvider, paymentManagerProvider);
  }
}
