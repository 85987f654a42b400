/*
 * Sets FenberiaCheckBox.fontHelper from the FontManager provider. create builds the injector, and
 * injectMembers fills one view, rejecting null.
 */
package unnamed;

import ir.fenberia.views.FenberiaCheckBox;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FenberiaCheckBoxMembersInjector implements MembersInjector<FenberiaCheckBox> {
  private final Provider<FontManager> typefaceProvider;

  private FenberiaCheckBoxMembersInjector(Provider<FontManager> typefaceProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at
    // injection.
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(FenberiaCheckBox instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontHelper = typefaceProvider.get();
  }

  public static MembersInjector<FenberiaCheckBox> create(Provider<FontManager> typefaceProvider) {
    return new FenberiaCheckBoxMembersInjector(typefaceProvider);
  }
}
