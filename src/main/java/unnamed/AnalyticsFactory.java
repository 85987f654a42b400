package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds a new Analytics from the AccountManager and Context providers on every get(), with
 * nothing cached.
 */
public final class AnalyticsFactory implements Factory<Analytics> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Context> contextProvider;

  @Override
  public final Analytics get() {
    // The AccountManager provider is called before the Context provider; a null result throws.
    return Preconditions.checkNotNull(AppModule.provideAnalytics(accountManagerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Assertions alone guard against null arguments, so with them off a null fails later inside
   * get().
   */
  private AnalyticsFactory(AppModule module, Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<Analytics> create(AppModule module, Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    return new AnalyticsFactory(module, accountManagerProvider, contextProvider);
  }
}
