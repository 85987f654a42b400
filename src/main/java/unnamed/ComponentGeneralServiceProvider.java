package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GeneralService via getGeneralService() on the AppComponent captured from the builder when this
 * was constructed.
 */
final class ComponentGeneralServiceProvider implements Factory<GeneralService> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentGeneralServiceProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.provisions = builder.appComponent;
  }

  @Override
  public GeneralService get() {
    // A null result from getGeneralService() throws rather than being handed to injected members.
    return Preconditions.checkNotNull(provisions.getGeneralService(), "Cannot return null from a non-@Nullable component method");
  }
}
