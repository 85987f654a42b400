/*
 * Dagger members injector that sets ActivationFragment's fontManager and accountManager from two
 * providers. The constructor is private, so create is the only way to build it, and injectMembers
 * calls get() on both providers on every call.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import ir.fenberia.ui.fragments.ActivationFragment;

public final class ActivationFragmentInjector implements MembersInjector {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    ActivationFragment fragment = (ActivationFragment) instance;
    // A null instance throws NullPointerException before any provider is read.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = fontManagerProvider.get();
      fragment.accountManager = accountManagerProvider.get();
    }
  }

  private ActivationFragmentInjector(
          Provider<FontManager> fontManagerProvider,
          Provider<AccountManager> accountManagerProvider)  {
    // These asserts run only with assertions enabled; otherwise a null provider is stored and
    // fails later when injectMembers calls get() on it.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<ActivationFragment> create(
          Provider<FontManager> fontManagerProvider,
          Provider<AccountManager> accountManagerProvider) {
    return new ActivationFragmentInjector(
            fontManagerProvider, accountManagerProvider);
  }
}
