package unnamed;

/**
 * Member injector that gives HomeContentSeriesSection its repository.
 */
public final class HomeContentSeriesMembersInjector implements cmo {
  private final dif<CollectionApi> provider;

  @Override
  public void a(Object instance) {
    HomeContentSeriesSection section = (HomeContentSeriesSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  private HomeContentSeriesMembersInjector(dif<CollectionApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<HomeContentSeriesSection> create(dif<CollectionApi> provider) {
    return new HomeContentSeriesMembersInjector(provider);
  }
}
