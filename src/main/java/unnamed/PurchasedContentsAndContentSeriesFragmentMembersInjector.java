package unnamed;

import ir.fenberia.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the purchased-list fragment's fontManager and paymentManager from the two providers.
 */
public final class PurchasedContentsAndContentSeriesFragmentMembersInjector implements MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<Analytics> analyticsProvider;

  @Override
  public void injectMembers(PurchasedContentsAndContentSeriesRecyclerListFragment instance) {
    // A null target fails fast with a message instead of a later field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider named for FontManager fills fontManager, and the one named for Analytics
    // fills paymentManager; the field types must match.
    instance.fontManager = fontManagerProvider.get();
    instance.paymentManager = analyticsProvider.get();
  }

  private PurchasedContentsAndContentSeriesFragmentMembersInjector(Provider<FontManager> fontManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // These asserts only run when assertions are enabled; otherwise null providers pass through to
    // injectMembers.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PurchasedContentsAndContentSeriesRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider, Provider<Analytics> analyticsProvider) {
    return new PurchasedContentsAndContentSeriesFragmentMembersInjector(fontManagerProvider, analyticsProvider);
  }
}
