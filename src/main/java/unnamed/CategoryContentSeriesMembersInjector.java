/*
 * Injects the CollectionApi into a CategoryContentSeriesSection by assigning its public repository
 * field from the provider. Callers build it through create, because the constructor is private.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CategoryContentSeriesMembersInjector implements MembersInjector {
  private final Provider<CollectionApi> provider;

  private CategoryContentSeriesMembersInjector(Provider<CollectionApi> provider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider is kept and
    // fails at provider.get().
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public void injectMembers(Object instance) {
    CategoryContentSeriesSection section = (CategoryContentSeriesSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  public static MembersInjector<CategoryContentSeriesSection> create(Provider<CollectionApi> provider) {
    return new CategoryContentSeriesMembersInjector(provider);
  }
}
