/*
 * Play/pause button click handler that passes each click to the controller's togglePlayPause.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.player.FenberiaVideoController;

public final class PlayClickListener implements View.OnClickListener {
    final FenberiaVideoController controller;

    public PlayClickListener(FenberiaVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        FenberiaVideoController.togglePlayPause(controller);
    }
}
