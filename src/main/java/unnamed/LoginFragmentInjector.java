package unnamed;

import ir.fenberia.ui.fragments.LoginFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager and an AccountManager from their providers into a LoginFragment.
 */
public final class LoginFragmentInjector implements MembersInjector {
  private final Provider<FontManager> sessionProvider;
  private final Provider<AccountManager> navigatorProvider;

  @Override
  public final void injectMembers(Object instance) {
    LoginFragment fragment = (LoginFragment) instance;
    // A null instance is rejected with an exception instead of being skipped.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = sessionProvider.get();
      fragment.accountManager = navigatorProvider.get();
    }
  }

  private LoginFragmentInjector(
          Provider<FontManager> sessionProvider,
          Provider<AccountManager> navigatorProvider)  {
    // The asserts only run when assertions are enabled, so a null provider can still get through.
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LoginFragment> create(
          Provider<FontManager> sessionProvider,
          Provider<AccountManager> navigatorProvider) {
    return new LoginFragmentInjector(
            sessionProvider, navigatorProvider);
  }
}
