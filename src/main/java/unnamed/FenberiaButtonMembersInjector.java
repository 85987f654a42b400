package unnamed;

import ir.fenberia.views.FenberiaButton;

/**
 * Sets the button's fontHelper from the FontManager provider.
 */
public final class FenberiaButtonMembersInjector implements cmo<FenberiaButton> {
  private final dif<FontManager> typefaceProvider;

  private FenberiaButtonMembersInjector(dif<FontManager> typefaceProvider) {
    assert typefaceProvider != null;
    this.typefaceProvider = typefaceProvider;
  }

  @Override
  public void a(FenberiaButton instance) {
    // Throws on a null instance before anything is written to a field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fontHelper = typefaceProvider.a();
  }

  public static cmo<FenberiaButton> create(dif<FontManager> typefaceProvider) {
    return new FenberiaButtonMembersInjector(typefaceProvider);
  }
}
