/*
 * Holds the activity and app info passed in at construction, and supplies static factory methods
 * that each build a fresh implementation from the collaborators they are given. None of the static
 * methods touch the instance fields. The activity and app info reach the graph through
 * ActivityProvider, ContextProvider and AppInfoProvider, which read the fields directly. Built
 * objects are shared because DaggerComponent caches each provider, not because of these methods.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * This class provides dependencies for the {@link Activity}
 */
public class ActivityModule {
  /**
   * This one object is served to the graph both as the Activity and as the Context.
   */
  Activity activity;
  AppInfo appInfo;

  public ActivityModule(Activity activity, AppInfo appInfo) {
    this.activity = activity;
    this.appInfo = appInfo;
  }

  static DialogStrings provideDialogStrings() {
    return new DefaultDialogStrings();
  }

  static DialogController provideDialogController(
      UpdateInstaller installer, DialogStrings strings) {
    return new DialogControllerImpl(installer, strings);
  }

  static UpdateInstaller provideInstaller(UpdateDownloader downloader) {
    return new UpdateInstallerImpl(downloader);
  }

  static UpdateLauncher provideLauncher(DialogController controller,
                                        Activity activity) {
    return new UpdateLauncherImpl(controller, activity);
  }

  static UpdateDownloader provideDownloader(
      Context context, Activity activity, DialogStrings strings,
      UpdateConfig config, UpdateDownloadTask task) {
    return new UpdateDownloaderImpl(context, activity, strings, config, task);
  }

  static UpdateDownloadTask provideDownloadTask(
      Context context, UpdateConfig config, AppInfo appInfo) {
    return new UpdateDownloadTask(context, config, appInfo);
  }

  static UpdateNotifier provideNotifier(
      Context context, Activity activity, AppInfo appInfo) {
    return new UpdateNotifier(context, activity, appInfo);
  }

  static UpdateController provideController(
      Context context, UpdateConfig config, UpdateLauncher launcher,
      UpdateDownloadTask task) {
    return new UpdateController(context, config, launcher, task);
  }

  static UpdateConfig provideConfig() {
    return new DefaultUpdateConfig();
  }
}
