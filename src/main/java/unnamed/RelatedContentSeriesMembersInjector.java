/*
 * Dagger members injector that fills a related series collection's collection service from its
 * provider each time injectMembers is called. create is the only public way to build one.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RelatedContentSeriesMembersInjector implements MembersInjector<RelatedContentSeriesCollection> {
  private final Provider<CollectionApi> serviceProvider;

  private RelatedContentSeriesMembersInjector(Provider<CollectionApi> serviceProvider) {
    // This is checked only when assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(RelatedContentSeriesCollection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.seriesService = serviceProvider.get();
  }

  public static MembersInjector<RelatedContentSeriesCollection> create(
      Provider<CollectionApi> serviceProvider) {
    return new RelatedContentSeriesMembersInjector(serviceProvider);
  }
}
