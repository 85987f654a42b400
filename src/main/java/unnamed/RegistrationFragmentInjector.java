/*
 * Dagger members injector for RegistrationFragment. The static create keeps three providers, and
 * injectMembers draws one instance from each and writes them into the fragment's fontManager,
 * accountManager and permissionDialogListener fields, in that order.
 */
package unnamed;

import ir.fenberia.ui.fragments.RegistrationFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager, an AccountManager and a PermissionDialogListener from their providers into a RegistrationFragment.
 */
public final class RegistrationFragmentInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<FontManager> fragmentHelperProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<PermissionDialogListener> permissionDialogListenerProvider;

  @Override
  public final void injectMembers(RegistrationFragment fragment) {
    // Null is rejected with a NullPointerException before any provider is touched.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.fontManager = fragmentHelperProvider.get();
    fragment.accountManager = accountManagerProvider.get();
    // If a provider throws here, the two fields assigned above stay set.
    fragment.permissionDialogListener = permissionDialogListenerProvider.get();
  }

  /**
   * Private, so create is the only way to build one.
   */
  private RegistrationFragmentInjector(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider, Provider<PermissionDialogListener> permissionDialogListenerProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.permissionDialogListenerProvider = permissionDialogListenerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider, Provider<PermissionDialogListener> permissionDialogListenerProvider) {
    return new RegistrationFragmentInjector(fragmentHelperProvider, accountManagerProvider, permissionDialogListenerProvider);
  }
}
