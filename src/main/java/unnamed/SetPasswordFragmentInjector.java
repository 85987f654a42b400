/*
 * Dagger members injector for SetPasswordFragment. create wraps two providers, and each
 * injectMembers call draws one FontManager and one AccountManager from them into the fragment's
 * fields.
 */
package unnamed;

import ir.fenberia.ui.fragments.SetPasswordFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager and an AccountManager from their providers into a SetPasswordFragment.
 */
public final class SetPasswordFragmentInjector implements MembersInjector<SetPasswordFragment> {
  private final Provider<FontManager> fragmentHelperProvider;
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public final void injectMembers(SetPasswordFragment fragment) {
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
  private SetPasswordFragmentInjector(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<SetPasswordFragment> create(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider) {
    return new SetPasswordFragmentInjector(fragmentHelperProvider, accountManagerProvider);
  }
}
