/*
 * Dagger members injector that sets a search result collection's search service from its provider
 * on each injectMembers call. Instances are built only through create.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SearchResultMembersInjector implements MembersInjector<SearchResultCollection> {
  private final Provider<GeneralService> serviceProvider;

  private SearchResultMembersInjector(Provider<GeneralService> serviceProvider) {
    // This runs only when assertions are enabled. Otherwise a null provider fails when get is
    // called during injection.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(SearchResultCollection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = serviceProvider.get();
  }

  public static MembersInjector<SearchResultCollection> create(
      Provider<GeneralService> serviceProvider) {
    return new SearchResultMembersInjector(serviceProvider);
  }
}
