/*
 * Sets FenberiaDialogEditText.fontHelper from the FontManager provider. create builds the
 * injector, and injectMembers fills one view, rejecting null.
 */
package unnamed;

import ir.fenberia.views.FenberiaDialogEditText;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FenberiaDialogEditTextMembersInjector implements MembersInjector<FenberiaDialogEditText> {
  private final Provider<FontManager> typefaceProvider;

  private FenberiaDialogEditTextMembersInjector(Provider<FontManager> typefaceProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at
    // injection.
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void injectMembers(FenberiaDialogEditText instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontHelper = typefaceProvider.get();
  }

  public static MembersInjector<FenberiaDialogEditText> create(
      Provider<FontManager> typefaceProvider) {
    return new FenberiaDialogEditTextMembersInjector(typefaceProvider);
  }
}
