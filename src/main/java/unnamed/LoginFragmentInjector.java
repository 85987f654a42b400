/*
 * Dagger members injector that sets LoginFragment's fontManager and accountManager from two
 * providers. The private constructor leaves create as the only entry point, and injectMembers
 * calls get() on both providers per call.
 */
package unnamed;

import ir.fenberia.ui.fragments.LoginFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginFragmentInjector implements MembersInjector {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    LoginFragment fragment = (LoginFragment) instance;
    // A null fragment throws NullPointerException before either provider is used.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = fontManagerProvider.get();
      fragment.accountManager = accountManagerProvider.get();
    }
  }

  private LoginFragmentInjector(
          Provider<FontManager> fontManagerProvider,
          Provider<AccountManager> accountManagerProvider)  {
    // The asserts check only with assertions enabled; a null provider otherwise fails later in
    // injectMembers.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<LoginFragment> create(
          Provider<FontManager> fontManagerProvider,
          Provider<AccountManager> accountManagerProvider) {
    return new LoginFragmentInjector(
            fontManagerProvider, accountManagerProvider);
  }
}
