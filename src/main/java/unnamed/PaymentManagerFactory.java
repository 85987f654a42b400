/*
 * Wraps AppModule.providePaymentManager as a Dagger factory, reading the account provider before
 * the context provider on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import android.content.Context;

/**
 * Builds a new PaymentManager from the AccountManager and Context providers on every get(), with
 * nothing cached.
 */
public final class PaymentManagerFactory implements Factory<PaymentManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Context> contextProvider;

  @Override
  public final PaymentManager get() {
    // Since providePaymentManager returns a new object, this null check never fires; an exception
    // from either provider propagates unchanged.
    return Preconditions.checkNotNull(AppModule.providePaymentManager(accountManagerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private PaymentManagerFactory(AppModule module, Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // Checked only when assertions are enabled; otherwise a null provider is stored and fails in
    // get().
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public static Factory<PaymentManager> create(AppModule module, Provider<AccountManager> accountManagerProvider, Provider<Context> contextProvider) {
    return new PaymentManagerFactory(module, accountManagerProvider, contextProvider);
  }
}
