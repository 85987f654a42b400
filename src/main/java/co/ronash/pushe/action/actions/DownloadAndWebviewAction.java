/*
 * Shows a page in the webview activity and, in the same call, downloads and installs an APK from a
 * second URL.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;
import android.content.Intent;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.activities.WebviewActivity;
import co.ronash.pushe.util.JsonObject;

public class DownloadAndWebviewAction extends Action {
    String url;
    String dlUrl;

    @Override
    public ActionType getType() {
        return ActionType.DOWNLOAD_AND_WEBVIEW;
    }

    @Override
    public void execute(Context context) {
        // The webview starts first, so it can be on screen while the blocking download below runs.
        Intent intent = new Intent(context, WebviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.putExtra("url", url);
        intent.setAction("co.ronash.pushe.SHOW_WEBVIEW");
        context.startActivity(intent);

        // Download failures are handled inside ApkDownloader and do not affect the already-started
        // webview.
        ApkDownloader downloader = new ApkDownloader();
        downloader.download(context, dlUrl);
    }

    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        payload.putString("url", url);
        payload.putString("dl_url", dlUrl);
        return payload;
    }
}
