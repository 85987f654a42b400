/*
 * Holds the context, config, launcher and download task that VersionCheckTask reads to choose
 * between launching an update and starting the download.
 */
package unnamed;

import android.content.Context;

public final class UpdateController {
  Context context;
  UpdateConfig config;
  UpdateLauncher launcher;
  UpdateDownloadTask downloadTask;

  public UpdateController(Context context, UpdateConfig config, UpdateLauncher launcher, UpdateDownloadTask task) {
    this.context = context;
    this.config = config;
    this.launcher = launcher;
    this.downloadTask = task;
  }
}
