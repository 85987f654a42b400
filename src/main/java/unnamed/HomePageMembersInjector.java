/*
 * Fills both public fields of a HomePageSection from two providers: repository with a
 * LayoutService and context with a Context. create takes the providers in repository-then-context
 * order and passes them to the private constructor in the same order.
 */
package unnamed;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomePageMembersInjector implements MembersInjector {
  private final Provider<Context> contextProvider;
  private final Provider<LayoutService> repositoryProvider;

  private HomePageMembersInjector(Provider<LayoutService> repositoryProvider, Provider<Context> contextProvider) {
    // Each assert is active only when Java assertions are enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;

    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    HomePageSection section = (HomePageSection) instance;
    if (section == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = repositoryProvider.get();
    // HomePageSection dereferences context in its constructor right after its inject call, so
    // context must be non-null by then.
    section.context = contextProvider.get();
  }

  public static MembersInjector<HomePageSection> create(Provider<LayoutService> repositoryService, Provider<Context> context) {
    return new HomePageMembersInjector(repositoryService, context);
  }
}
