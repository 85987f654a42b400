/*
 * Dagger members injector that gives a purchased items collection its content service and a
 * Context. The collection uses the Context to read section title strings. Instances are built only
 * through create.
 */
package unnamed;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedItemsMembersInjector implements MembersInjector<PurchasedItemsCollection> {
  private final Provider<ServiceApi> serviceProvider;
  private final Provider<Context> contextProvider;

  private PurchasedItemsMembersInjector(
      Provider<ServiceApi> serviceProvider, Provider<Context> contextProvider) {
    // These asserts run only when assertions are enabled. When they are off, a null provider is
    // kept and throws when injectMembers calls get.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PurchasedItemsCollection instance) {
    // A null target is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.contentService = serviceProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<PurchasedItemsCollection> create(
      Provider<ServiceApi> serviceProvider, Provider<Context> contextProvider) {
    return new PurchasedItemsMembersInjector(serviceProvider, contextProvider);
  }
}
