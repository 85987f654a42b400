/*
 * Turns the PreferenceStore provider into a factory of new PermissionDialogListener objects, one
 * per get(), through AppModule's static provide method.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PermissionDialogListenerFactory implements Factory<PermissionDialogListener> {
  private final AppModule module;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  @Override
  public final PermissionDialogListener get() {
    // Reads the PreferenceStore on every call; a null result from providePermissionDialogListener throws rather than
    // being returned.
    return Preconditions.checkNotNull(AppModule.providePermissionDialogListener(preferenceStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private PermissionDialogListenerFactory(AppModule module, Provider<PreferenceStore> preferenceStoreProvider) {
    assert module != null;
    this.module = module;
    assert preferenceStoreProvider != null;
    // With assertions disabled, a null provider is kept here and only throws NullPointerException
    // once get() calls it.
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static Factory<PermissionDialogListener> create(AppModule module, Provider<PreferenceStore> preferenceStoreProvider) {
    return new PermissionDialogListenerFactory(module, preferenceStoreProvider);
  }
}
