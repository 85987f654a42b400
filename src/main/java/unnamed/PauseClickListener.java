package unnamed;

import android.view.View;

import ir.fenberia.ui.player.FenberiaVideoController;

/**
 * Click handler that hands the click to the controller's toggleFullscreen.
 */
public final class PauseClickListener implements View.OnClickListener {
    final FenberiaVideoController controller;


    public PauseClickListener(FenberiaVideoController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        FenberiaVideoController.toggleFullscreen(controller);
    }
}
