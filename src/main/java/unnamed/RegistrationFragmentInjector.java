package unnamed;

import ir.fenberia.ui.fragments.RegistrationFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager, an AccountManager and a PermissionDialogListener from their providers into a RegistrationFragment.
 */
public final class RegistrationFragmentInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<FontManager> fragmentHelperProvider;
  private final Provider<AccountManager> serviceProvider;
  private final Provider<PermissionDialogListener> permissionDialogListenerProvider;

  @Override
  public final void injectMembers(RegistrationFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.fontManager = fragmentHelperProvider.get();
    fragment.accountManager = serviceProvider.get();
    fragment.permissionDialogListener = permissionDialogListenerProvider.get();
  }

  private RegistrationFragmentInjector(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> serviceProvider, Provider<PermissionDialogListener> permissionDialogListenerProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.serviceProvider = serviceProvider;
    this.permissionDialogListenerProvider = permissionDialogListenerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> serviceProvider, Provider<PermissionDialogListener> permissionDialogListenerProvider) {
    return new RegistrationFragmentInjector(fragmentHelperProvider, serviceProvider, permissionDialogListenerProvider);
  }
}
