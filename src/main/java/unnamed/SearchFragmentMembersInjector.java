package unnamed;

import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the search fragment's fontManager and paymentManager from the two providers.
 */
public final class SearchFragmentMembersInjector implements MembersInjector<SearchRecyclerListFragment> {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<Analytics> analyticsProvider;

  @Override
  public void injectMembers(SearchRecyclerListFragment instance) {
    // A null target fails fast instead of failing on field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontManager = fontManagerProvider.get();
    instance.paymentManager = analyticsProvider.get();
  }

  private SearchFragmentMembersInjector(Provider<FontManager> fontManagerProvider,
      Provider<Analytics> analyticsProvider) {
    // Asserts run only with assertions enabled, so null providers are not always rejected here.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<SearchRecyclerListFragment> create(
      Provider<FontManager> fontManagerProvider, Provider<Analytics> analyticsProvider) {
    return new SearchFragmentMembersInjector(fontManagerProvider, analyticsProvider);
  }
}
