/*
 * Dagger members injector that sets a purchased packages collection's package service from one
 * provider, fetching a value on each injectMembers call.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PurchasedPackagesMembersInjector implements MembersInjector<PurchasedPackagesCollection> {
  private final Provider<PackageService> serviceProvider;

  private PurchasedPackagesMembersInjector(Provider<PackageService> serviceProvider) {
    // This is asserted only when assertions are on. Otherwise a null provider throws when get is
    // called during injection.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PurchasedPackagesCollection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.packagesService = serviceProvider.get();
  }

  public static MembersInjector<PurchasedPackagesCollection> create(
      Provider<PackageService> serviceProvider) {
    return new PurchasedPackagesMembersInjector(serviceProvider);
  }
}
