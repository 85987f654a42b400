package unnamed;

/**
 * Creates a FontManager and then runs the members injector to set its context.
 */
public final class FontManagerFactory implements cmq<FontManager> {
  private final cmo<FontManager> fontManagerMembersInjector;

  private FontManagerFactory(cmo<FontManager> fontManagerMembersInjector) {
    assert fontManagerMembersInjector != null;
    this.fontManagerMembersInjector = fontManagerMembersInjector;
  }

  @Override
  public FontManager a() {
    // Each call makes a new FontManager instance, and each one loads its typeface separately.
    return cmr.a(
        fontManagerMembersInjector, new FontManager());
  }

  public static cmq<FontManager> create(
      cmo<FontManager> fontManagerMembersInjector) {
    return new FontManagerFactory(fontManagerMembersInjector);
  }
}
