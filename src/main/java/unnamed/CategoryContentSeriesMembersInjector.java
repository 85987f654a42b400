package unnamed;

/**
 * Member injector that gives CategoryContentSeriesSection its repository, and nothing else.
 */
public final class CategoryContentSeriesMembersInjector implements cmo {
  private final dif<CollectionApi> provider;

  private CategoryContentSeriesMembersInjector(dif<CollectionApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void a(Object instance) {
    CategoryContentSeriesSection section = (CategoryContentSeriesSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<CategoryContentSeriesSection> create(dif<CollectionApi> provider) {
    return new CategoryContentSeriesMembersInjector(provider);
  }
}
