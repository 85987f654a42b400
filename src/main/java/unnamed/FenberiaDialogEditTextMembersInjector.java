package unnamed;

import ir.fenberia.views.FenberiaDialogEditText;

/**
 * Sets the dialog edit text's fontHelper from the FontManager provider.
 */
public final class FenberiaDialogEditTextMembersInjector implements cmo<FenberiaDialogEditText> {
  private final dif<FontManager> typefaceProvider;

  private FenberiaDialogEditTextMembersInjector(dif<FontManager> typefaceProvider) {
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(FenberiaDialogEditText instance) {
    // Throws on a null instance before anything is written to a field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontHelper = typefaceProvider.a();
  }

  public static cmo<FenberiaDialogEditText> create(
      dif<FontManager> typefaceProvider) {
    return new FenberiaDialogEditTextMembersInjector(typefaceProvider);
  }
}
