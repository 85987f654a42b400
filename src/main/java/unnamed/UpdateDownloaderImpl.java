/*
 * Drives the update download and reports its result. download opens a modal, non-cancelable
 * progress dialog only for forced updates on a live activity, then starts the task. The task calls
 * back onProgress and onDownloaded, because the constructor registers this object as
 * task.downloader. onDownloaded closes any dialog and passes a non-null APK on to the installer
 * given through setInstaller; if that installer is not set before the download ends, the APK is
 * not handed on.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import java.io.File;

/**
 * Starts the download task, shows its progress while a forced update blocks the app, and hands the
 * finished APK to the installer.
 */
public final class UpdateDownloaderImpl implements UpdateDownloader {
  private final Context context;

  private final Activity activity;

  private final DialogStrings strings;

  private final UpdateDownloadTask task;

  private UpdateInstaller installer;

  private ProgressDialog progressDialog;

  public UpdateDownloaderImpl(Context context, Activity activity, DialogStrings strings,
                              UpdateConfig config, UpdateDownloadTask task) {
    this.context = context;
    this.activity = activity;
    this.strings = strings;
    this.task = task;
    // The task reports back through this field, so it must point here before download runs.
    task.downloader = this;
  }

  @Override
  public void setInstaller(UpdateInstaller installer) {
    this.installer = installer;
  }

  @Override
  public void download() {
    if (task.mode == UpdateMode.FORCED && !activity.isFinishing()) {
      progressDialog = new ProgressDialog(activity);
      progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
      progressDialog.setMax(100);
      progressDialog.setCancelable(false);
      progressDialog.setMessage(strings.getDownloadingLabel() + " "
          + context.getApplicationInfo().loadLabel(context.getPackageManager()));
      progressDialog.show();
    }
    task.execute();
  }

  @Override
  public void onProgress(int percent) {
    // Optional updates never create the dialog, so their progress calls change nothing.
    if (progressDialog != null) {
      progressDialog.setProgress(percent);
    }
  }

  @Override
  public void onDownloaded(File apk) {
    if (progressDialog != null) {
      progressDialog.dismiss();
      // Clearing the field turns any later progress call into a no-op.
      progressDialog = null;
    }
    // A null apk means the download failed; with no installer set, the file is left where it is.
    if (apk != null && installer != null) {
      installer.install(context, apk);
    }
  }
}
