package unnamed;

import android.content.Context;

/**
 * Sets the context field of FontManager; getTypeface needs it before its first call.
 */
public final class FontManagerMembersInjector implements cmo<FontManager> {
  private final dif<Context> contextProvider;

  private FontManagerMembersInjector(dif<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void a(FontManager instance) {
    // Throws at once on a null instance instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.a();
  }

  public static cmo<FontManager> create(dif<Context> contextProvider) {
    return new FontManagerMembersInjector(contextProvider);
  }
}
