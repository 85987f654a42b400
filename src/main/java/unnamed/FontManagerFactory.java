/*
 * Supplies FontManager instances for dependency injection. Each get builds a new FontManager and
 * injects its context before returning it.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FontManagerFactory implements Factory<FontManager> {
  private final MembersInjector<FontManager> fontManagerMembersInjector;

  private FontManagerFactory(MembersInjector<FontManager> fontManagerMembersInjector) {
    // This check runs only when assertions are enabled.
    assert fontManagerMembersInjector != null;
    this.fontManagerMembersInjector = fontManagerMembersInjector;
  }

  @Override
  public FontManager get() {
    return MembersInjectors.injectMembers(
        fontManagerMembersInjector, new FontManager());
  }

  public static Factory<FontManager> create(
      MembersInjector<FontManager> fontManagerMembersInjector) {
    return new FontManagerFactory(fontManagerMembersInjector);
  }
}
