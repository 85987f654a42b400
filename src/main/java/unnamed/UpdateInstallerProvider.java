/*
 * Dagger factory that builds an UpdateInstaller around the current downloader on each get. Its
 * first call through DaggerComponent therefore also creates the downloader and download task if
 * they do not exist yet. A null result becomes a NullPointerException with the message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateInstallerProvider implements Factory<UpdateInstaller> {
  private final ActivityModule module;

  private final Provider<UpdateDownloader> downloaderProvider;

  @Override
  public final UpdateInstaller get() {
    return Preconditions.checkNotNull(
        ActivityModule.provideInstaller(downloaderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private UpdateInstallerProvider(
      ActivityModule module, Provider<UpdateDownloader> downloaderProvider) {
    assert module != null;
    this.module = module;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
  }

  public static Factory<UpdateInstaller> create(
      ActivityModule module, Provider<UpdateDownloader> downloaderProvider) {
    return new UpdateInstallerProvider(module, downloaderProvider);
  }
}
