package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import ir.fenberia.ui.fragments.ActivationFragment;

/**
 * Copies a FontManager and an AccountManager from their providers into an ActivationFragment.
 */
public final class ActivationFragmentInjector implements MembersInjector {
  private final Provider<FontManager> sessionProvider;
  private final Provider<AccountManager> navigatorProvider;

  @Override
  public final void injectMembers(Object instance) {
    ActivationFragment fragment = (ActivationFragment) instance;
    // A null instance is rejected with an exception instead of being skipped.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = sessionProvider.get();
      fragment.accountManager = navigatorProvider.get();
    }
  }

  private ActivationFragmentInjector(
          Provider<FontManager> sessionProvider,
          Provider<AccountManager> navigatorProvider)  {
    // The asserts only run when assertions are enabled, so a null provider can still get through
    // and fail later on get().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ActivationFragment> create(
          Provider<FontManager> sessionProvider,
          Provider<AccountManager> navigatorProvider) {
    return new ActivationFragmentInjector(
            sessionProvider, navigatorProvider);
  }
}
