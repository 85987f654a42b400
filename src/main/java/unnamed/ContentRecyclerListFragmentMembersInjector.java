/*
 * Dagger members injector that sets the font and payment manager fields of the base content list
 * fragment from two providers on every injectMembers call. The constructor is private, so
 * instances come only from the static create method.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.BaseContentRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContentRecyclerListFragmentMembersInjector implements MembersInjector<BaseContentRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<PaymentManager> paymentManagerProvider;

  private ContentRecyclerListFragmentMembersInjector(
      Provider<FontManager> fontManagerProvider, Provider<PaymentManager> paymentManagerProvider) {
    // These asserts work only when assertions are enabled. Otherwise a null provider goes
    // unnoticed until injectMembers calls get on it.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public void injectMembers(BaseContentRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    instance.paymentManager = paymentManagerProvider.get();
  }

  public static MembersInjector<BaseContentRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider, Provider<PaymentManager> paymentManagerProvider) {
    return new ContentRecyclerListFragmentMembersInjector(fontManagerProvider, paymentManagerProvider);
  }
}
