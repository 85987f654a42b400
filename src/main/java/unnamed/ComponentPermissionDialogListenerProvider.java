package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PermissionDialogListener via getPermissionDialogListener() on the AppComponent copied from the builder at
 * construction; later changes are not seen.
 */
final class ComponentPermissionDialogListenerProvider implements Factory<PermissionDialogListener> {
  private final AppComponent provisions;

  final AppComponentImpl component;

  final AppComponentBuilder builder;

  ComponentPermissionDialogListenerProvider(AppComponentImpl component, AppComponentBuilder builder) {
    this.component = component;
    this.builder = builder;
    this.provisions = builder.appComponent;
  }

  @Override
  public PermissionDialogListener get() {
    // A null result from getPermissionDialogListener() throws instead of being injected.
    return Preconditions.checkNotNull(provisions.getPermissionDialogListener(), "Cannot return null from a non-@Nullable component method");
  }
}
