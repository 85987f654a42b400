/*
 * Action that downloads and installs an APK from dlUrl through ApkDownloader.
 */
package co.ronash.pushe.action.actions;

import android.content.Context;

import co.ronash.pushe.action.Action;
import co.ronash.pushe.action.ActionType;
import co.ronash.pushe.util.JsonObject;

public class DownloadAction extends Action{
    String dlUrl;

    @Override
    public ActionType getType() {
        return ActionType.DOWNLOAD;
    }

    @Override
    public void execute(Context context) {
        ApkDownloader downloader = new ApkDownloader();
        // Runs on the calling thread and blocks until the download finishes or fails.
        downloader.download(context,dlUrl);
    }

    @Override
    public JsonObject toPayload() {
        JsonObject payload = super.toPayload();
        // Writes the same "dl_url" key that DownloadActionFactory reads, so the URL survives a
        // payload round-trip.
        payload.putString("dl_url",dlUrl);
        return payload;
    }
}
