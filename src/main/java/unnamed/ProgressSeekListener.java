/*
 * Connects the seek bar to playback. A drag by the user seeks to a share of the duration and
 * updates the position text. Pressing the thumb keeps the controller up and stops the periodic
 * position refresh (message 2 of the controller's handler), and releasing the thumb restarts it.
 */
package unnamed;

import android.widget.SeekBar;

import ir.fenberia.ui.player.FenberiaVideoController;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FenberiaVideoController controller;


    public ProgressSeekListener(FenberiaVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (FenberiaVideoController.getMediaPlayer(controller) != null && !FenberiaVideoController.getMediaPlayer(controller).isPlayerReleased()) {
            if (fromUser) {
                long total = FenberiaVideoController.getMediaPlayer(controller).getDuration();
                // Progress is read as thousandths of the duration. A 120000 ms video at progress
                // 250 seeks to 120000 * 250 / 1000 = 30000 ms; multiplying first, in long, keeps
                // the result from being truncated early.
                long position = total * progress / 1000;
                VideoSurfaceManager mediaPlayer = FenberiaVideoController.getMediaPlayer(controller);
                if (!mediaPlayer.isPlayerReleased()) {
                    mediaPlayer.player.seekTo(position);
                }
                if (FenberiaVideoController.getPositionText(controller) != null)
                    FenberiaVideoController.getPositionText(controller).setText(FenberiaVideoController.formatTime(controller, (int) position));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

        // A timeout of one hour (3600000 ms) keeps the controller visible for the whole drag.
        controller.showController(60 * 60 * 1000);
        FenberiaVideoController.setSeeking(controller, true);
        // Pending refreshes are dropped so that they do not move the bar while it is being
        // dragged.
        FenberiaVideoController.getMessageHandler(controller).removeMessages(2);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        FenberiaVideoController.setSeeking(controller, false);
        FenberiaVideoController.refreshPosition(controller);
        controller.updatePlayPauseButton();
        controller.showController(4000);
        // Restarts the refresh loop at once; ControllerHandler then keeps it going for as long as
        // playback continues.
        FenberiaVideoController.getMessageHandler(controller).sendEmptyMessage(2);
    }
}
