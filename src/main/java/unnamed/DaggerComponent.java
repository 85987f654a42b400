/*
 * Wires the update feature's object graph for one ActivityModule and fills an UpdateDialog's
 * fields when inject is called. The constructor builds each factory after the factories it takes.
 * It wraps every one except the members injector in DoubleCheck, so each type is created at most
 * once per component, on its first get, and is then shared. For example, one DialogStrings
 * instance goes to the downloader, the dialog controller and the dialog itself. Nothing is
 * constructed until inject asks for it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

public final class DaggerComponent implements Injector {
  private Provider<Context> contextProvider;

  private Provider<UpdateConfig> configProvider;

  private Provider<Activity> activityProvider;

  private Provider<DialogStrings> stringsProvider;

  private Provider<AppInfo> appInfoProvider;

  private Provider<UpdateDownloadTask> downloadTaskProvider;

  private Provider<UpdateDownloader> downloaderProvider;

  private Provider<UpdateInstaller> installerProvider;

  private Provider<DialogController> dialogControllerProvider;

  private Provider<UpdateLauncher> launcherProvider;

  private Provider<UpdateController> controllerProvider;

  private Provider<UpdateNotifier> notifierProvider;

  private MembersInjector<UpdateDialog> membersInjector;

  /**
   * builder.module must already be set. The factories check it only with assert statements, which
   * run only when assertions are enabled, so otherwise a null module surfaces later as a
   * NullPointerException inside get.
   */
  public DaggerComponent(final ComponentBuilder builder) {
    assert builder != null;
    this.contextProvider =
        DoubleCheck.provider(
            ContextProvider.create(builder.module));

    this.configProvider =
        DoubleCheck.provider(
            UpdateConfigProvider.create(builder.module));

    this.activityProvider =
        DoubleCheck.provider(
            ActivityProvider.create(builder.module));

    this.stringsProvider =
        DoubleCheck.provider(
            DialogStringsProvider.create(builder.module));

    this.appInfoProvider =
        DoubleCheck.provider(
            AppInfoProvider.create(builder.module));

    // Built after the context, config and app info providers because it takes them; moving it
    // earlier would pass null fields.
    this.downloadTaskProvider =
        DoubleCheck.provider(
            UpdateDownloadTaskProvider.create(
                builder.module, contextProvider, configProvider, appInfoProvider));

    this.downloaderProvider =
        DoubleCheck.provider(
            UpdateDownloaderProvider.create(
                builder.module,
                contextProvider,
                activityProvider,
                stringsProvider,
                configProvider,
                downloadTaskProvider));

    this.installerProvider =
        DoubleCheck.provider(
            UpdateInstallerProvider.create(builder.module, downloaderProvider));

    this.dialogControllerProvider =
        DoubleCheck.provider(
            DialogControllerProvider.create(
                builder.module, installerProvider, stringsProvider));

    this.launcherProvider =
        DoubleCheck.provider(
            UpdateLauncherProvider.create(
                builder.module, dialogControllerProvider, activityProvider));

    this.controllerProvider =
        DoubleCheck.provider(
            UpdateControllerProvider.create(
                builder.module,
                contextProvider,
                configProvider,
                launcherProvider,
                downloadTaskProvider));

    this.notifierProvider =
        DoubleCheck.provider(
            UpdateNotifierProvider.create(
                builder.module, contextProvider, activityProvider, appInfoProvider));

    // Not cached, so each inject call asks the providers again, but they hand back their cached
    // instances.
    this.membersInjector =
        UpdateDialogMembersInjector.create(
            controllerProvider,
            configProvider,
            notifierProvider,
            contextProvider,
            stringsProvider);
  }

  /**
   * Returns a builder whose module is still null.
   */
  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  @Override
  public final void inject(UpdateDialog updateDialog) {
    membersInjector.injectMembers(updateDialog);
  }
}
