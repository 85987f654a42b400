/*
 * Hands out the PaymentManager by asking the component taken from the builder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PaymentManager from the AppComponent copied from the builder at construction, not from
 * AppModule.
 */
final class ComponentPaymentManagerProvider implements Factory<PaymentManager> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentPaymentManagerProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    // The component is read once here, so a later change to builder.appComponent is not seen.
    this.provisions = builder.appComponent;
  }

  @Override
  public PaymentManager get() {
    // A null from the component throws with this message, so get never returns null.
    return Preconditions.checkNotNull(provisions.getPaymentManager(), "Cannot return null from a non-@Nullable component method");
  }
}
