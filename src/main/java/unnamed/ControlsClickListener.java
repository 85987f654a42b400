/*
 * Click handler that rebuilds the player paused, through restartPlayer(false), when one exists and
 * is not released. It then shows the controller for 4000 ms whether or not a restart happened.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.player.FenberiaVideoController;

public final class ControlsClickListener implements View.OnClickListener {
    final FenberiaVideoController controller;

    public ControlsClickListener(FenberiaVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View v) {
        if (controller.mediaPlayer != null && !controller.mediaPlayer.isPlayerReleased()) {
            controller.mediaPlayer.restartPlayer(false);
        }
        controller.showController(4000);
    }
}
