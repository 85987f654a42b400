/*
 * Dagger members injector that gives the purchased series list fragment its font and payment
 * managers. It pulls a value from each provider on every injectMembers call, and create is its
 * only public entry point.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedContentSeriesRecyclerListFragmentMembersInjector implements MembersInjector<PurchasedContentSeriesRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<PaymentManager> paymentManagerProvider;

  private PurchasedContentSeriesRecyclerListFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider, Provider<PaymentManager> paymentManagerProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // causes a NullPointerException the first time injectMembers runs.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public void injectMembers(PurchasedContentSeriesRecyclerListFragment instance) {
    // Rejecting null here gives a clear message instead of a NullPointerException on the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    instance.paymentManager = paymentManagerProvider.get();
  }

  public static MembersInjector<PurchasedContentSeriesRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider, Provider<PaymentManager> paymentManagerProvider) {
    return new PurchasedContentSeriesRecyclerListFragmentMembersInjector(
        fontManagerProvider, paymentManagerProvider);
  }
}
