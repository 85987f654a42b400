/*
 * Dagger factory that builds an UpdateDownloadTask on each get from the current context, config
 * and app info, and turns a null result into a NullPointerException with the message. Because
 * DaggerComponent caches this provider, the downloader and the controller share the one task it
 * yields, and VersionCheckTask later sets that task's mode and may execute it.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UpdateDownloadTaskProvider implements Factory<UpdateDownloadTask> {
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UpdateConfig> configProvider;

  private final Provider<AppInfo> appInfoProvider;

  @Override
  public final UpdateDownloadTask get() {
    return Preconditions.checkNotNull(
        ActivityModule.provideDownloadTask(
            contextProvider.get(), configProvider.get(), appInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The asserts run only when assertions are enabled; otherwise a null provider fails inside get.
   */
  private UpdateDownloadTaskProvider(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<UpdateConfig> configProvider,
      Provider<AppInfo> appInfoProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert appInfoProvider != null;
    this.appInfoProvider = appInfoProvider;
  }

  public static Factory<UpdateDownloadTask> create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<UpdateConfig> configProvider,
      Provider<AppInfo> appInfoProvider) {
    return new UpdateDownloadTaskProvider(module, contextProvider, configProvider, appInfoProvider);
  }
}
