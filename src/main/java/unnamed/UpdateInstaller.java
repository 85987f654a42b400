package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Fetches the new version and hands its APK to the system installer.
 */
public interface UpdateInstaller {
  /**
   * update() starts the fetch, and install() runs once the APK is there.
   */
  void update();

  void install(Context context, File apk);
}
