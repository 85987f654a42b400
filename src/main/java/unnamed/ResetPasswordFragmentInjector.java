/*
 * Dagger members injector for ResetPasswordFragment. create wraps two providers, and each
 * injectMembers call draws one FontManager and one AccountManager from them into the fragment's
 * fields.
 */
package unnamed;

import ir.fenberia.ui.fragments.ResetPasswordFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager and an AccountManager from their providers into a ResetPasswordFragment.
 */
public final class ResetPasswordFragmentInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<FontManager> fragmentHelperProvider;
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public final void injectMembers(ResetPasswordFragment fragment) {
    // A null fragment throws at once, so neither provider is consulted.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The font manager is assigned first; if the second provider throws, this field stays set.
    fragment.fontManager = fragmentHelperProvider.get();
    fragment.accountManager = accountManagerProvider.get();
  }

  /**
   * Private; create is the only way to obtain an instance.
   */
  private ResetPasswordFragmentInjector(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider) {
    return new ResetPasswordFragmentInjector(fragmentHelperProvider, accountManagerProvider);
  }
}
