package unnamed;

import java.io.File;

/**
 * Runs the APK download and passes its progress and result on.
 */
public interface UpdateDownloader {
  void download();

  /**
   * UpdateDownloadTask calls the two callbacks below on the main thread.
   */
  void onProgress(int percent);

  /** apk is null when the download failed. */
  void onDownloaded(File apk);

  void setInstaller(UpdateInstaller installer);
}
