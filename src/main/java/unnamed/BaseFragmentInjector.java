/*
 * Dagger members injector that sets a BaseFragment's fontManager from its provider; the
 * constructor is private, so create is the only way to build one.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import ir.fenberia.ui.fragments.BaseFragment;

public final class BaseFragmentInjector implements MembersInjector {
  private final Provider<FontManager> fontManagerProvider;

  @Override
  public final void injectMembers(Object instance) {
    BaseFragment fragment = (BaseFragment) instance;
    // Null is rejected with NullPointerException before the provider is used.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      fragment.fontManager = fontManagerProvider.get();
    }
  }

  private BaseFragmentInjector(
      Provider<FontManager> fontManagerProvider)  {
    // Checked only when assertions are enabled.
    assert fontManagerProvider != null;
    this.fontManagerProvider = fontManagerProvider;
  }

  public static MembersInjector<BaseFragment> create(
          Provider<FontManager> fontManagerProvider) {
    return new BaseFragmentInjector(
        fontManagerProvider);
  }
}
