package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PackageService via getPackageService() on the AppComponent captured from the builder at
 * construction time.
 */
final class ComponentPackageServiceProvider implements Factory<PackageService> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentPackageServiceProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.provisions = builder.appComponent;
  }

  @Override
  public PackageService get() {
    // A null result from getPackageService() throws rather than reaching injected members.
    return Preconditions.checkNotNull(provisions.getPackageService(), "Cannot return null from a non-@Nullable component method");
  }
}
