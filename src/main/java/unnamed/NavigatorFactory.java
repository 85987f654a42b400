/*
 * Builds a new Navigator on every get() from whatever AccountManager its provider yields at that
 * call; nothing is cached between calls.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public final Navigator get() {
    // This check cannot fail, as provideNavigator returns a newly constructed object.
    return Preconditions.checkNotNull(AppModule.provideNavigator(accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private NavigatorFactory(AppModule module, Provider<AccountManager> accountManagerProvider) {
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  public static Factory<Navigator> create(AppModule module, Provider<AccountManager> accountManagerProvider) {
    return new NavigatorFactory(module, accountManagerProvider);
  }
}
