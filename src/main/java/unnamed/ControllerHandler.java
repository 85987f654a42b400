/*
 * Handles the video controller's timed work on the looper of the thread that built this handler.
 * Message 1 hides the controller. Message 2 refreshes the shown position and posts itself again,
 * but only while the user is not seeking, the controller is showing and the player is playing. The
 * controller is reached through a weak reference, so a pending message does nothing once that
 * controller has been collected.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import ir.fenberia.ui.player.FenberiaVideoController;

import java.lang.ref.WeakReference;

public final class ControllerHandler extends Handler {

    final FenberiaVideoController controller;
    private final WeakReference<FenberiaVideoController> controllerRef;

    public ControllerHandler(FenberiaVideoController controller, FenberiaVideoController videoController) {
        super();
        this.controller = controller;
        this.controllerRef = new WeakReference<>(videoController);
    }

    @Override
    public final void handleMessage(Message message) {
        int pos;
        FenberiaVideoController videoController = controllerRef.get();
        // Messages are also dropped once the player behind the strongly held controller is
        // released, and this ends the refresh loop because no new message 2 is posted.
        if (videoController == null || FenberiaVideoController.getMediaPlayer(controller).isPlayerReleased()) {
            return;
        }

        switch (message.what) {
            case 1:
                videoController.hideController(false);
                break;
            case 2:
                pos = (int) FenberiaVideoController.refreshPosition(videoController);
                if (!FenberiaVideoController.isSeeking(videoController) && FenberiaVideoController.isShowing(videoController) && FenberiaVideoController.getMediaPlayer(videoController).isPlaying()) {
                    // The delay lands the next refresh on the next whole second of playback. At
                    // position 12340 ms the delay is 1000 - 340 = 660 ms.
                    sendMessageDelayed(obtainMessage(2), 1000 - (pos % 1000));
                }
                break;
            default:
                break;
        }
    }
}
