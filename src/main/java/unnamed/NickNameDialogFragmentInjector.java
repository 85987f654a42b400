package unnamed;

import ir.fenberia.ui.dialogs.NickNameDialogFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Copies a FontManager and an AccountManager from their providers into a NickNameDialogFragment.
 */
public final class NickNameDialogFragmentInjector implements MembersInjector {
  private final Provider<FontManager> sessionProvider;
  private final Provider<AccountManager> navigatorProvider;

  @Override
  public final void injectMembers(Object instance) {
    NickNameDialogFragment fragment = (NickNameDialogFragment) instance;
    // A null instance is rejected with an exception instead of being skipped.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = sessionProvider.get();
      fragment.accountManager = navigatorProvider.get();
    }
  }

  private NickNameDialogFragmentInjector(
      Provider<FontManager> sessionProvider,
      Provider<AccountManager> navigatorProvider)  {
    // The asserts only run when assertions are enabled, so a null provider can still get through
    // and fail later on get().
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NickNameDialogFragment> create(
      Provider<FontManager> sessionProvider,
      Provider<AccountManager> navigatorProvider) {
    return new NickNameDialogFragmentInjector(
        sessionProvider, navigatorProvider);
  }
}
