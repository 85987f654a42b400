package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a new Navigator from the current AccountManager.
 */
public final class NavigatorFactory implements Factory<Navigator> {
  private final AppModule module;

  private final Provider<AccountManager> appConfigProvider;

  @Override
  public final Navigator get() {
    // Reads the AccountManager provider on every call, so a changed AccountManager is picked up.
    return Preconditions.checkNotNull(AppModule.provideNavigator(appConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Assert-only null checks; module is kept but get() never reads it.
   */
  private NavigatorFactory(AppModule module, Provider<AccountManager> appConfigProvider) {
    assert module != null;
    this.module = module;
    assert appConfigProvider != null;
    this.appConfigProvider = appConfigProvider;
  }

  public static Factory<Navigator> create(AppModule module, Provider<AccountManager> appConfigProvider) {
    return new NavigatorFactory(module, appConfigProvider);
  }
}
