package unnamed;

import ir.fenberia.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the helper and repository fields of a purchased content series fragment.
 */
public final class PurchasedContentSeriesRecyclerListFragmentMembersInjector implements MembersInjector<PurchasedContentSeriesRecyclerListFragment> {
  private final Provider<FontManager> resourceManagerProvider;
  private final Provider<Analytics> navigatorProvider;

  private PurchasedContentSeriesRecyclerListFragmentMembersInjector(
      Provider<FontManager> resourceManagerProvider, Provider<Analytics> navigatorProvider) {
    // Both providers are asserted non-null when created.
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(PurchasedContentSeriesRecyclerListFragment instance) {
    if (instance == null) {
      // Fails fast rather than injecting into nothing.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches fresh values from the providers, in the order given.
    instance.fontManager = resourceManagerProvider.get();
    instance.paymentManager = navigatorProvider.get();
  }

  /**
   * Entry point for building this injector.
   */
  public static MembersInjector<PurchasedContentSeriesRecyclerListFragment> create(
      Provider<FontManager> resourceManagerProvider, Provider<Analytics> navigatorProvider) {
    return new PurchasedContentSeriesRecyclerListFragmentMembersInjector(
        resourceManagerProvider, navigatorProvider);
  }
}
