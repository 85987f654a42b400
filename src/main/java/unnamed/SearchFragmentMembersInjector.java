/*
 * Dagger members injector for the search fragment. create captures FontManager and PaymentManager
 * providers, and injectMembers writes one value from each into the fragment's fontManager and
 * paymentManager fields. A null fragment makes it throw a NullPointerException.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the search fragment's fontManager and paymentManager from the two providers.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<SearchRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<PaymentManager> paymentManagerProvider;

  @Override
  public void injectMembers(SearchRecyclerListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    // SearchContentListener reads paymentManager from the fragment, so injection must run before a
    // search result is clicked.
    instance.paymentManager = paymentManagerProvider.get();
  }

  private SearchFragmentMembersInjector(Provider<FontManager> fontManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    // Without assertions enabled, a null provider is stored and fails only later, when get is
    // called on it.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert paymentManagerProvider != null;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  public static MembersInjector<SearchRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider, Provider<PaymentManager> paymentManagerProvider) {
    return new SearchFragmentMembersInjector(fontManagerProvider, paymentManagerProvider);
  }
}
