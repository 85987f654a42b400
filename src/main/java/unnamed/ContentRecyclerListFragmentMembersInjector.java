package unnamed;

import ir.fenberia.ui.recycler.fragment.BaseContentRecyclerListFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the helper and data fields of a content list fragment from two providers.
 */
public final class ContentRecyclerListFragmentMembersInjector implements MembersInjector<BaseContentRecyclerListFragment> {
  private final Provider<FontManager> resourceManagerProvider;
  private final Provider<Analytics> navigatorProvider;

  private ContentRecyclerListFragmentMembersInjector(
      Provider<FontManager> resourceManagerProvider, Provider<Analytics> navigatorProvider) {
    // Both providers are asserted non-null when created, so injection can call them directly.
    assert resourceManagerProvider != null;
    this.resourceManagerProvider = resourceManagerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(BaseContentRecyclerListFragment instance) {
    if (instance == null) {
      // Fails fast rather than injecting into nothing.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches fresh values from the providers, in the order given.
    instance.fontManager = resourceManagerProvider.get();
    instance.paymentManager = navigatorProvider.get();
  }

  /**
   * Entry point for building this injector.
   */
  public static MembersInjector<BaseContentRecyclerListFragment> create(
      Provider<FontManager> resourceManagerProvider, Provider<Analytics> navigatorProvider) {
    return new ContentRecyclerListFragmentMembersInjector(resourceManagerProvider, navigatorProvider);
  }
}
