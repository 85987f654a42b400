package unnamed;

/**
 * Member injector that gives PurchasedContentSeriesSection its repository.
 */
public final class PurchasedContentSeriesMembersInjector implements cmo {
  private final dif<ServiceApi> provider;

  private PurchasedContentSeriesMembersInjector(dif<ServiceApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void a(Object instance) {
    PurchasedContentSeriesSection section = (PurchasedContentSeriesSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<PurchasedContentSeriesSection> create(dif<ServiceApi> provider) {
    return new PurchasedContentSeriesMembersInjector(provider);
  }
}
