/*
 * Sets FenberiaButton.fontHelper from the FontManager provider. create builds the injector, and
 * injectMembers fills one view, rejecting null.
 */
package unnamed;

import ir.fenberia.views.FenberiaButton;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FenberiaButtonMembersInjector implements MembersInjector<FenberiaButton> {
  private final Provider<FontManager> typefaceProvider;

  private FenberiaButtonMembersInjector(Provider<FontManager> typefaceProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at
    // injection.
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(FenberiaButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontHelper = typefaceProvider.get();
  }

  public static MembersInjector<FenberiaButton> create(Provider<FontManager> typefaceProvider) {
    return new FenberiaButtonMembersInjector(typefaceProvider);
  }
}
