/*
 * Gives a PurchasedContentSeriesSection its ServiceApi by assigning the public repository field
 * from the provider. Instances come only from create, since the constructor is private.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedContentSeriesMembersInjector implements MembersInjector {
  private final Provider<ServiceApi> provider;

  private PurchasedContentSeriesMembersInjector(Provider<ServiceApi> provider) {
    // When Java assertions are off this line does nothing, and a null provider only fails at
    // provider.get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    PurchasedContentSeriesSection section = (PurchasedContentSeriesSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  public static MembersInjector<PurchasedContentSeriesSection> create(Provider<ServiceApi> provider) {
    return new PurchasedContentSeriesMembersInjector(provider);
  }
}
