/*
 * Dagger members injector for the base packages list fragment. Each injectMembers call sets the
 * font, account and payment manager fields from their providers. The private constructor forces
 * callers to use create, which wraps the three providers.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.BasePackagesRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackagesRecyclerListFragmentMembersInjector implements MembersInjector<BasePackagesRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PaymentManager> paymentManagerProvider;

  private PackagesRecyclerListFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    // The null checks are asserts and run only when assertions are enabled. Without them a null
    // provider is kept and shows up as a NullPointerException inside injectMembers.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public void injectMembers(BasePackagesRecyclerListFragment instance) {
    // A null fragment is rejected up front with a clear message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    instance.accountManager = accountManagerProvider.get();
    instance.paymentManager = paymentManagerProvider.get();
  }

  public static MembersInjector<BasePackagesRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new PackagesRecyclerListFragmentMembersInjector(
        fontManagerProvider, accountManagerProvider, paymentManagerProvider);
  }
}
