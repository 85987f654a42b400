/*
 * Dagger factory that builds an UpdateDownloader on each get from five dependencies, asking each
 * provider in argument order: context, activity, strings, config, then download task. Under
 * DaggerComponent the context and activity providers both return the module's activity, and the
 * download task is the same cached one the controller gets. A null from
 * ActivityModule.provideDownloader becomes a NullPointerException with the message.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateDownloaderProvider implements Factory<UpdateDownloader> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<DialogStrings> stringsProvider;

  private final Provider<UpdateConfig> configProvider;

  private final Provider<UpdateDownloadTask> downloadTaskProvider;

  @Override
  public final UpdateDownloader get() {
    // If any provider throws, for example one whose module field is null, the build stops before
    // provideDownloader runs.
    return Preconditions.checkNotNull(ActivityModule.provideDownloader(
        contextProvider.get(), activityProvider.get(), stringsProvider.get(), configProvider.get(), downloadTaskProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts run only when assertions are enabled; without them a null provider is kept and
   * fails at the first get.
   */
  private UpdateDownloaderProvider(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<DialogStrings> stringsProvider,
      Provider<UpdateConfig> configProvider,
      Provider<UpdateDownloadTask> downloadTaskProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert downloadTaskProvider != null;
    this.downloadTaskProvider = downloadTaskProvider;
  }

  public static Factory<UpdateDownloader> create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<Activity> activityProvider,
      Provider<DialogStrings> stringsProvider,
      Provider<UpdateConfig> configProvider,
      Provider<UpdateDownloadTask> downloadTaskProvider)  {
    return new UpdateDownloaderProvider(
        module,
        contextProvider,
        activityProvider,
        stringsProvider,
        configProvider,
        downloadTaskProvider);
  }
}
