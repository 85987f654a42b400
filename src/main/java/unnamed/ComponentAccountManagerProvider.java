/*
 * Bridges the parent's AccountManager into AppComponentImpl, where twelve injectors share this one
 * provider; get() asks the parent afresh on each call.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccountManager through getAccountManager() on the AppComponent the builder held when this
 * was constructed.
 */
final class ComponentAccountManagerProvider implements Factory<AccountManager> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentAccountManagerProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // If builder.appComponent was null here, every later get() throws NullPointerException before
    // the null check is reached.
    this.provisions = builder.appComponent;
  }

  @Override
  public AccountManager get() {
    return Preconditions.checkNotNull(provisions.getAccountManager(), "Cannot return null from a non-@Nullable component method");
  }
}
