/*
 * Dagger members injector for ProfileFragment. create stores two providers, and each injectMembers
 * call asks each provider once and assigns the results to the fragment's fontManager and
 * accountManager fields, in that order.
 */
package unnamed;

import ir.fenberia.ui.fragments.ProfileFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager and an AccountManager from their providers into a ProfileFragment.
 */
public final class ProfileFragmentInjector implements MembersInjector<ProfileFragment> {
  private final Provider<FontManager> fragmentHelperProvider;
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public final void injectMembers(ProfileFragment fragment) {
    // A null fragment fails here, before either provider is called, so no fields are written.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    fragment.fontManager = fragmentHelperProvider.get();
    fragment.accountManager = accountManagerProvider.get();
  }

  private ProfileFragmentInjector(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider) {
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<FontManager> fragmentHelperProvider, Provider<AccountManager> accountManagerProvider) {
    return new ProfileFragmentInjector(fragmentHelperProvider, accountManagerProvider);
  }
}
