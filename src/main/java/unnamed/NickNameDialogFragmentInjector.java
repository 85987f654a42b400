/*
 * Dagger members injector that fills NickNameDialogFragment's fontManager and accountManager from
 * two providers. It is built only through create, and injectMembers calls get() on both providers
 * each time it runs.
 */
package unnamed;

import ir.fenberia.ui.dialogs.NickNameDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NickNameDialogFragmentInjector implements MembersInjector {
  private final Provider<FontManager> fontManagerProvider;
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    NickNameDialogFragment fragment = (NickNameDialogFragment) instance;
    // A null dialog fragment throws NullPointerException, and no provider is read.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = fontManagerProvider.get();
      fragment.accountManager = accountManagerProvider.get();
    }
  }

  private NickNameDialogFragmentInjector(
      Provider<FontManager> fontManagerProvider,
      Provider<AccountManager> accountManagerProvider)  {
    // Active only when assertions are enabled; otherwise a null provider is stored and fails in
    // injectMembers.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<NickNameDialogFragment> create(
      Provider<FontManager> fontManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new NickNameDialogFragmentInjector(
        fontManagerProvider, accountManagerProvider);
  }
}
