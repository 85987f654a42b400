/*
 * Built only through create, which hands three providers to the private constructor; each
 * injectMembers call then reads one value from every provider into the fragment.
 */
package unnamed;

import ir.fenberia.ui.fragments.ForgotPasswordFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager, an AccountManager and a PermissionDialogListener from their providers into a
 * ForgotPasswordFragment.
 */
public final class ForgotPasswordFragmentInjector implements MembersInjector {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PermissionDialogListener> permissionDialogListenerProvider;

  @Override
  public final void injectMembers(Object instance) {
    ForgotPasswordFragment fragment = (ForgotPasswordFragment) instance;
    // A null fragment throws NullPointerException before any provider is read, so no field is left
    // half set in that case.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // Fields are set in provider order; if a get() throws, the earlier fields keep their new
      // values and the later ones stay unchanged.
      fragment.fontManager = fontManagerProvider.get();
      fragment.accountManager = accountManagerProvider.get();
      fragment.permissionDialogListener = permissionDialogListenerProvider.get();
    }
  }

  private ForgotPasswordFragmentInjector(
          Provider<FontManager> fontManagerProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<PermissionDialogListener> permissionDialogListenerProvider)  {
    // Asserts apply only with assertions enabled; otherwise a null provider is stored and fails on
    // its first get() in injectMembers.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert permissionDialogListenerProvider != null;
    this.permissionDialogListenerProvider = permissionDialogListenerProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
          Provider<FontManager> fontManagerProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<PermissionDialogListener> permissionDialogListenerProvider) {
    return new ForgotPasswordFragmentInjector(
            fontManagerProvider, accountManagerProvider, permissionDialogListenerProvider);
  }
}
