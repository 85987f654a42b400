/*
 * Dagger factory that builds an UpdateController on each get from the current context, config,
 * launcher and download task. Getting the launcher pulls in the dialog controller, installer and
 * downloader behind it, so the first call through DaggerComponent builds most of the graph. A null
 * from ActivityModule.provideController becomes a NullPointerException carrying the message.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateControllerProvider implements Factory<UpdateController> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UpdateConfig> configProvider;

  private final Provider<UpdateLauncher> launcherProvider;

  private final Provider<UpdateDownloadTask> downloadTaskProvider;

  @Override
  public final UpdateController get() {
    // DaggerComponent wraps the download task provider in DoubleCheck, so controller and
    // downloader share one download task.
    return Preconditions.checkNotNull(ActivityModule.provideController(
        contextProvider.get(), configProvider.get(), launcherProvider.get(), downloadTaskProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each assert runs only when assertions are enabled; otherwise a null provider is stored and
   * fails later inside get.
   */
  private UpdateControllerProvider(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<UpdateConfig> configProvider,
      Provider<UpdateLauncher> launcherProvider,
      Provider<UpdateDownloadTask> downloadTaskProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert launcherProvider != null;
    this.launcherProvider = launcherProvider;
    assert downloadTaskProvider != null;
    this.downloadTaskProvider = downloadTaskProvider;
  }

  public static Factory<UpdateController> create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<UpdateConfig> configProvider,
      Provider<UpdateLauncher> launcherProvider,
      Provider<UpdateDownloadTask> downloadTaskProvider) {
    return new UpdateControllerProvider(
        module, contextProvider, configProvider, launcherProvider, downloadTaskProvider);
  }
}
