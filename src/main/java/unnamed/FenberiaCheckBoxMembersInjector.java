package unnamed;

import ir.fenberia.views.FenberiaCheckBox;

/**
 * Sets the check box's fontHelper from the FontManager provider.
 */
public final class FenberiaCheckBoxMembersInjector implements cmo<FenberiaCheckBox> {
  private final dif<FontManager> typefaceProvider;

  private FenberiaCheckBoxMembersInjector(dif<FontManager> typefaceProvider) {
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(FenberiaCheckBox instance) {
    // Throws on a null instance before anything is written to a field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontHelper = typefaceProvider.a();
  }

  public static cmo<FenberiaCheckBox> create(dif<FontManager> typefaceProvider) {
    return new FenberiaCheckBoxMembersInjector(typefaceProvider);
  }
}
