package unnamed;

/**
 * Member injector that gives CategoryPageSection its repository.
 */
public final class CategoryPageMembersInjector implements cmo {
  private final dif<CategoriesApi> provider;

  @Override
  public void a(Object instance) {
    CategoryPageSection section = (CategoryPageSection) instance;
    // A null instance is rejected before any field is written.
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.a();
  }

  private CategoryPageMembersInjector(dif<CategoriesApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  /**
   * The provider must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<CategoryPageSection> create(dif<CategoriesApi> provider) {
    return new CategoryPageMembersInjector(provider);
  }
}
