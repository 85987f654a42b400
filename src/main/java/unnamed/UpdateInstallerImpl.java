package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Has the downloader fetch the APK and, once it is there, starts the install intent for it.
 */
public final class UpdateInstallerImpl implements UpdateInstaller {
  private final UpdateDownloader downloader;

  public UpdateInstallerImpl(UpdateDownloader downloader) {
    this.downloader = downloader;
    // Registering here lets the downloader hand the finished APK back to this installer.
    downloader.setInstaller(this);
  }

  @Override
  public void update() {
    downloader.download();
  }

  @Override
  public void install(Context context, File apk) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
    // NEW_TASK is required when context is not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
