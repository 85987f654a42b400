package unnamed;

import android.app.Activity;
import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The HTTP client of the update check: opens the connection to the version URL.
 */
public final class UpdateNotifier {
  private final AppInfo appInfo;

  public UpdateNotifier(Context context, Activity activity, AppInfo appInfo) {
    this.appInfo = appInfo;
  }

  /**
   * Returns null when the URL cannot be opened.
   */
  public HttpURLConnection openConnection() {
    try {
      // openConnection() does not connect yet, so network errors surface later, at the first
      // request.
      return (HttpURLConnection) new URL(appInfo.requestUrl).openConnection();
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    }
  }

  public static boolean isSuccessful(int status) {
    // Any 2xx status counts as success: 204 passes and 304 does not.
    return status >= 200 && status < 300;
  }
}
