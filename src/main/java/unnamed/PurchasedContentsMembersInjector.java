/*
 * Dagger members injector that sets a purchased contents collection's content service from its
 * single provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedContentsMembersInjector implements MembersInjector<PurchasedContentsCollection> {
  private final Provider<ServiceApi> serviceProvider;

  private PurchasedContentsMembersInjector(Provider<ServiceApi> serviceProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider fails later,
    // when injectMembers calls get on it.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PurchasedContentsCollection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contentService = serviceProvider.get();
  }

  public static MembersInjector<PurchasedContentsCollection> create(
      Provider<ServiceApi> serviceProvider) {
    return new PurchasedContentsMembersInjector(serviceProvider);
  }
}
