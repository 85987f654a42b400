/*
 * Downloads the update file on AsyncTask's background thread and reports back on the main thread.
 * doInBackground takes the URL and file name from the UpdateConfig, streams the body into a file
 * under Downloads and publishes whole percents. onProgressUpdate and onPostExecute pass these on
 * to the downloader field, which must be set before they run or they report nothing.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the APK the version reply names into the public Downloads folder, reporting progress
 * in percent, and tells the downloader the resulting file (null on failure).
 */
public final class UpdateDownloadTask extends AsyncTask<Void, Integer, File> {
  final UpdateConfig config;

  final AppInfo appInfo;

  public UpdateMode mode;

  UpdateDownloader downloader;

  public UpdateDownloadTask(Context context, UpdateConfig config, AppInfo appInfo) {
    this.config = config;
    this.appInfo = appInfo;
  }

  @Override
  protected File doInBackground(Void... params) {
    String url = config.getDownloadUrl();
    String fileName = config.getFileName();
    // A missing URL or name, or a URL longer than appInfo.maxUrlLength, ends the task with null
    // before any file is created.
    if (url == null || fileName == null || url.length() > appInfo.maxUrlLength) {
      return null;
    }
    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    dir.mkdirs();
    File apk = new File(dir, fileName);
    HttpURLConnection connection = null;
    try {
      connection = (HttpURLConnection) new URL(url).openConnection();
      // getContentLength gives -1 when the size is unknown, and then no progress is published.
      long total = connection.getContentLength();
      InputStream in = connection.getInputStream();
      OutputStream out = new FileOutputStream(apk);
      try {
        byte[] buffer = new byte[8192];
        long done = 0;
        int lastPercent = -1;
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
          done += read;
          if (total > 0) {
            // Example: 4096 of 8192 bytes give 50; publishing only on change sends at most one
            // update per whole percent.
            int percent = (int) (done * 100 / total);
            if (percent != lastPercent) {
              lastPercent = percent;
              publishProgress(percent);
            }
          }
        }
      } finally {
        in.close();
        out.close();
      }
      return apk;
    } catch (IOException e) {
      e.printStackTrace();
      // A failed download deletes the partial file, so a truncated APK is not returned.
      apk.delete();
      return null;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  @Override
  protected void onProgressUpdate(Integer... values) {
    if (downloader != null) {
      downloader.onProgress(values[0]);
    }
  }

  @Override
  protected void onPostExecute(File apk) {
    if (downloader != null) {
      downloader.onDownloaded(apk);
    }
  }
}
