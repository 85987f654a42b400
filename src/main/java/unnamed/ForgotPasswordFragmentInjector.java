package unnamed;

import ir.fenberia.ui.fragments.ForgotPasswordFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager, an AccountManager and a PermissionDialogListener from their providers into a
 * ForgotPasswordFragment.
 */
public final class ForgotPasswordFragmentInjector implements MembersInjector {
  private final Provider<FontManager> sessionProvider;
  private final Provider<AccountManager> navigatorProvider;
  private final Provider<PermissionDialogListener> apiProvider;

  @Override
  public final void injectMembers(Object instance) {
    ForgotPasswordFragment fragment = (ForgotPasswordFragment) instance;
    // A null instance is rejected with an exception instead of being skipped.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = sessionProvider.get();
      fragment.accountManager = navigatorProvider.get();
      fragment.permissionDialogListener = apiProvider.get();
    }
  }

  private ForgotPasswordFragmentInjector(
          Provider<FontManager> sessionProvider,
          Provider<AccountManager> navigatorProvider,
          Provider<PermissionDialogListener> apiProvider)  {
    // The asserts only run when assertions are enabled, so a null provider can still get through
    // and fail later on get().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
          Provider<FontManager> sessionProvider,
          Provider<AccountManager> navigatorProvider,
          Provider<PermissionDialogListener> apiProvider) {
    return new ForgotPasswordFragmentInjector(
            sessionProvider, navigatorProvider, apiProvider);
  }
}
