/*
 * Dagger factory that builds a new DialogController on each get from the current installer and
 * dialog strings. It fetches both from their providers first, so with DaggerComponent's cached
 * providers the first call can create the whole chain of installer, downloader and download task.
 * A null result from ActivityModule.provideDialogController becomes a NullPointerException with
 * the given message.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DialogControllerProvider implements Factory<DialogController> {
  private final ActivityModule module;

  private final Provider<UpdateInstaller> installerProvider;

  private final Provider<DialogStrings> stringsProvider;

  @Override
  public final DialogController get() {
    return Preconditions.checkNotNull(
        ActivityModule.provideDialogController(installerProvider.get(), stringsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DialogControllerProvider(
      ActivityModule module,
      Provider<UpdateInstaller> installerProvider,
      Provider<DialogStrings> stringsProvider) {
    assert module != null;
    this.module = module;
    assert installerProvider != null;
    this.installerProvider = installerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  public static Factory<DialogController> create(
      ActivityModule module,
      Provider<UpdateInstaller> installerProvider,
      Provider<DialogStrings> stringsProvider) {
    return new DialogControllerProvider(module, installerProvider, stringsProvider);
  }
}
