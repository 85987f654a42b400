/*
 * Sets FontManager.context from the Context provider. create builds the injector, and
 * injectMembers fills one instance.
 */
package unnamed;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FontManagerMembersInjector implements MembersInjector<FontManager> {
  private final Provider<Context> contextProvider;

  private FontManagerMembersInjector(Provider<Context> contextProvider) {
    // This check runs only when assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(FontManager instance) {
    // Rejects a null instance with an explicit message before touching the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
  }

  public static MembersInjector<FontManager> create(Provider<Context> contextProvider) {
    return new FontManagerMembersInjector(contextProvider);
  }
}
