package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Analytics from the AppComponent copied from the builder at construction, not from
 * AppModule.
 */
final class ComponentAnalyticsProvider implements Factory<Analytics> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentAnalyticsProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.provisions = builder.appComponent;
  }

  @Override
  public Analytics get() {
    // Each call asks the AppComponent again and throws if it returns null.
    return Preconditions.checkNotNull(provisions.getAnalytics(), "Cannot return null from a non-@Nullable component method");
  }
}
