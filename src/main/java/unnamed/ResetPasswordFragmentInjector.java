package unnamed;

import ir.fenberia.ui.fragments.ResetPasswordFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager and an AccountManager from their providers into a ResetPasswordFragment.
 */
public final class ResetPasswordFragmentInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<FontManager> fragmentHelperProvider;
  private final Provider<AccountManager> serviceProvider;

  @Override
  public final void injectMembers(ResetPasswordFragment fragment) {
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.fontManager = fragmentHelperProvider.get();
    fragment.accountManager = serviceProvider.get();
  }

  private ResetPasswordFragmentInjector(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> serviceProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> serviceProvider) {
    return new ResetPasswordFragmentInjector(fragmentHelperProvider, serviceProvider);
  }
}
