/*
 * Injects a CollectionApi into a HomeContentSeriesSection through its public repository field,
 * getting a value from the provider each time. Build it through create, because the constructor is
 * private.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeContentSeriesMembersInjector implements MembersInjector {
  private final Provider<CollectionApi> provider;

  @Override
  public void injectMembers(Object instance) {
    // Null survives the cast and is rejected by the check below; any other type throws
    // ClassCastException.
    HomeContentSeriesSection section = (HomeContentSeriesSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = provider.get();
  }

  private HomeContentSeriesMembersInjector(Provider<CollectionApi> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<HomeContentSeriesSection> create(Provider<CollectionApi> provider) {
    return new HomeContentSeriesMembersInjector(provider);
  }
}
