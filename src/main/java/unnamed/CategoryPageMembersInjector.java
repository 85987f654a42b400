/*
 * Fills the repository field of a CategoryPageSection with a CategoriesApi from the provider on
 * every injectMembers call. The static create method wraps the provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryPageMembersInjector implements MembersInjector {
  private final Provider<CategoriesApi> provider;

  @Override
  public void injectMembers(Object instance) {
    // A null instance survives this cast and is rejected just below, while a wrong type throws
    // ClassCastException.
    CategoryPageSection section = (CategoryPageSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  private CategoryPageMembersInjector(Provider<CategoriesApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CategoryPageSection> create(Provider<CategoriesApi> provider) {
    return new CategoryPageMembersInjector(provider);
  }
}
