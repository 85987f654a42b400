/*
 * Sets the public repository field of an ActivePackagesSection to the PackageService the provider
 * returns on each injectMembers call. Instances come only from the static create method, because
 * the constructor is private.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivePackagesMembersInjector implements MembersInjector {
  private final Provider<PackageService> provider;

  @Override
  public void injectMembers(Object instance) {
    // A null instance passes this cast and reaches the check below, while an object of another
    // type throws ClassCastException here.
    ActivePackagesSection section = (ActivePackagesSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  private ActivePackagesMembersInjector(Provider<PackageService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ActivePackagesSection> create(Provider<PackageService> provider) {
    return new ActivePackagesMembersInjector(provider);
  }
}
