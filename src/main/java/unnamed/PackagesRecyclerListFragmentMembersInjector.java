package unnamed;

import ir.fenberia.ui.recycler.fragment.BasePackagesRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the helper, package service and repository fields of a packages list fragment.
 */
public final class PackagesRecyclerListFragmentMembersInjector implements MembersInjector<BasePackagesRecyclerListFragment> {
  private final Provider<FontManager> resourceManagerProvider;
  private final Provider<AccountManager> purchaseManagerProvider;
  private final Provider<Analytics> navigatorProvider;

  private PackagesRecyclerListFragmentMembersInjector(
      Provider<FontManager> resourceManagerProvider,
      Provider<AccountManager> purchaseManagerProvider,
      Provider<Analytics> navigatorProvider) {
    // All three providers are asserted non-null when created.
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert purchaseManagerProvider != null;
    this.purchaseManagerProvider = purchaseManagerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BasePackagesRecyclerListFragment instance) {
    if (instance == null) {
      // Fails fast rather than injecting into nothing.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches fresh values from the providers, in the order given.
    instance.fontManager = resourceManagerProvider.get();
    instance.accountManager = purchaseManagerProvider.get();
    instance.paymentManager = navigatorProvider.get();
  }

  /**
   * Entry point for building this injector with its three providers.
   */
  public static MembersInjector<BasePackagesRecyclerListFragment> create(
      Provider<FontManager> resourceManagerProvider,
      Provider<AccountManager> purchaseManagerProvider,
      Provider<Analytics> navigatorProvider) {
    return new PackagesRecyclerListFragmentMembersInjector(
        resourceManagerProvider, purchaseManagerProvider, navigatorProvider);
  }
}
