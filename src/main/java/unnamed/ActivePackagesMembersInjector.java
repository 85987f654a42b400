package unnamed;

/**
 * Member injector that gives ActivePackagesSection its repository.
 */
public final class ActivePackagesMembersInjector implements cmo {
  private final dif<PackageService> provider;

  @Override
  public void a(Object instance) {
    ActivePackagesSection section = (ActivePackagesSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  private ActivePackagesMembersInjector(dif<PackageService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<ActivePackagesSection> create(dif<PackageService> provider) {
    return new ActivePackagesMembersInjector(provider);
  }
}
