/*
 * Click listener that forwards every tap on its view to the main activity's onBackPressed, so the
 * view behaves like the back button.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.activity.MainActivity;

public final class BackClickListener implements View.OnClickListener {

    final MainActivity activity;

    public BackClickListener(MainActivity mainActivity){
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
