/*
 * Checks for an app update in two steps. doInBackground, off the main thread, opens a connection
 * through the dialog's notifier, fetches the reply for the app's request URL and disconnects.
 * onPostExecute, on the main thread, applies a successful reply to the config and then chooses
 * between a forced launch and an optional download.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public final class VersionCheckTask extends AsyncTask<Void, Void, Void> {
  private HttpURLConnection connection;
  private ResponseData response;
  final UpdateDialog dialog;

  public VersionCheckTask(UpdateDialog dialog) {
    this.dialog = dialog;
  }

  @Override protected final Void doInBackground(Void... params) {
    connection = dialog.notifier.openConnection();
    response = new VersionRequest(dialog.appInfo.requestUrl).fetch(connection, dialog.context);
    if (connection != null) {
      try {
        connection.disconnect();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  @Override protected final void onPostExecute(Void result) {
    if (UpdateNotifier.isSuccessful(response.status)) {
      dialog.config.applyResponse(response, dialog.appInfo.jsonKeys);

      String messageKey = dialog.appInfo.jsonKeys.updateMessageKey;
      if (messageKey != null) {
        try {
          // optString gives an empty string for a missing key, and the blank check below skips it,
          // which leaves the current message in place.
          String replyMessage = new JSONObject(response.body).optString(messageKey);
          if (replyMessage != null && !replyMessage.trim().isEmpty()) {
            dialog.strings.setUpdateMessage(replyMessage);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      // Act only when the reported version code is newer than the installed one.
      UpdateController controller = dialog.controller;
      try {
        int versionCode = controller.context.getPackageManager()
            .getPackageInfo(controller.context.getPackageName(), 0).versionCode;
        // Example: an installed code of 5 and a reported code of 6 trigger an update; a reported 5
        // or lower does nothing.
        if (controller.config.getVersionCode() > versionCode) {
          if (controller.config.isForced()) {
            controller.downloadTask.mode = UpdateMode.FORCED;
            controller.launcher.launch(controller.context);
          } else {
            controller.downloadTask.mode = UpdateMode.OPTIONAL;
            // An AsyncTask can execute only once, and this task is shared across the component, so
            // a second optional run on the same dialog would throw.
            controller.downloadTask.execute(new Void[0]);
          }
        }
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
      }
    }
  }
}
