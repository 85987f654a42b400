/*
 * Downloads an APK from a URL into the app's private files directory and then asks the system to
 * install it. While the download runs, an ongoing notification is shown, and it is cancelled once
 * the file is written or the download fails. On Android N and later, the installer receives a
 * content URI with a read grant. On older versions it receives a file URI to a world-readable
 * file. Each call writes over the same temp.apk, so concurrent downloads would share that file.
 */
package co.ronash.pushe.action.actions;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import co.ronash.pushe.R;
import co.ronash.pushe.util.IdGenerator;
import co.ronash.pushe.log.PusheLogger;
import co.ronash.pushe.provider.PusheProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import android.support.v4.app.NotificationCompat;

public class ApkDownloader {
    /**
     * Kept as fields so the cancel calls after the download can remove the notification posted at
     * the start; stays null if posting failed before it was assigned.
     */
    private NotificationManager notificationManager;
    private int notificationId;

    public void download(Context context,String dlUrl) {
        // Both install branches rely on this exact path, the files directory plus temp.apk, which
        // openFileOutput("temp.apk") also writes to.
        File apkFile = new File(context.getFilesDir().getAbsolutePath() + "/temp.apk");
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            if (apkFile.exists()) {
                apkFile.delete();
            } else {
                apkFile.createNewFile();
            }

            // Notification errors are caught on their own so that a failure to show progress never
            // stops the download itself.
            try {
                NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
                mBuilder.setSmallIcon(R.drawable.ic_file_download);
                mBuilder.setContentTitle(context.getString(R.string.pushe_starting_apk_download_title));
                mBuilder.setContentText(context.getString(R.string.pushe_starting_apk_download));
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
                mBuilder.setContentIntent(pendingIntent);
                mBuilder.setAutoCancel(false);
                // The indeterminate flag is true, so the 100 and 10 are ignored and an animated
                // bar is shown; ongoing keeps the user from swiping it away mid-download.
                mBuilder.setProgress(100, 10, true);
                mBuilder.setOngoing(true);
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationId = IdGenerator.nextId();
                notificationManager.notify(notificationId, mBuilder.build());
            } catch (Exception e) {
                PusheLogger.warning("Can't show download started notification. " + e.getLocalizedMessage());
            }

            URL url = new URL(dlUrl);
            URLConnection ucon = url.openConnection();
            // Disables caching so a repeated URL fetches a fresh APK rather than a cached copy.
            ucon.setUseCaches(false);
            ucon.connect();

            is = new BufferedInputStream(ucon.getInputStream());
            int read;
            byte[] buffer = new byte[1024];
            // Files under the private files directory cannot be handed to the installer as file
            // URIs here, so this branch writes privately and shares a content URI instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                fos = context.openFileOutput("temp.apk", Context.MODE_PRIVATE);
                // read returns -1 at end of stream, which ends the loop; each pass copies at most
                // 1024 bytes.
                while ((read = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, read);
                }
                // Closed before installing so the installer sees the complete file; the finally
                // block closing it again is harmless.
                fos.close();

                if (notificationManager != null)
                    notificationManager.cancel(notificationId);

                File filePath = new File(context.getFilesDir().getAbsolutePath());
                File file = new File(filePath, "temp.apk");
                // The authority is the app's package name plus a fixed suffix, so it differs per
                // host app.
                Uri apkURI = PusheProvider.getUriForFile(context, context.getPackageName() + ".co.ronash.pushe.pusheprovider",
                        file);
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(apkURI)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } else {
                // The world-readable mode lets the separate installer process read the file
                // through the plain file URI below.
                fos = context.openFileOutput("temp.apk", Context.MODE_WORLD_READABLE);
                while ((read = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, read);
                }
                fos.close();

                if (notificationManager != null)
                    notificationManager.cancel(notificationId);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, including a malformed or empty URL, is logged, and the ongoing
            // notification is removed so it does not stay forever.
            PusheLogger.warning("Error in executing download action", e);
            if (notificationManager != null)
                notificationManager.cancel(notificationId);
        } finally {
            // Close errors are swallowed so they cannot replace an earlier outcome.
            try {
                if (fos != null) fos.close();
                if (is != null) is.close();
            } catch (Exception ignore) {
            }
        }
    }
}
