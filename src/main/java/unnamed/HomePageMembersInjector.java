package unnamed;

import android.content.Context;

/**
 * Member injector that gives HomePageSection its repository and context.
 */
public final class HomePageMembersInjector implements cmo {
  private final dif<Context> contextProvider;
  private final dif<LayoutService> repositoryProvider;

  private HomePageMembersInjector(dif<LayoutService> repositoryProvider, dif<Context> contextProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;

    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void a(Object instance) {
    HomePageSection section = (HomePageSection) instance;
    if (section == null) {
      // A null instance is rejected before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    section.repository = repositoryProvider.a();
    // The constructor reads this context right after injection, so it must be set here.
    section.context = contextProvider.a();
  }

  /**
   * Both providers must be non-null, and this is asserted only when assertions are enabled.
   */
  public static cmo<HomePageSection> create(dif<LayoutService> repositoryService, dif<Context> context) {
    return new HomePageMembersInjector(repositoryService, context);
  }
}
