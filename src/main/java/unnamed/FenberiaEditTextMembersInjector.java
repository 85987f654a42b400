package unnamed;

import ir.fenberia.views.FenberiaEditText;

/**
 * Sets the edit text's fontHelper from the FontManager provider.
 */
public final class FenberiaEditTextMembersInjector implements cmo<FenberiaEditText> {
  private final dif<FontManager> typefaceProvider;

  private FenberiaEditTextMembersInjector(dif<FontManager> typefaceProvider) {
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(FenberiaEditText instance) {
    // Throws on a null instance before anything is written to a field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontHelper = typefaceProvider.a();
  }

  public static cmo<FenberiaEditText> create(dif<FontManager> typefaceProvider) {
    return new FenberiaEditTextMembersInjector(typefaceProvider);
  }
}
