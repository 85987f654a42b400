/*
 * On each click, builds a new HelpFragment with an empty argument bundle and asks the main
 * activity to replace its current fragment with it.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.HelpFragment;

public final class HelpClickListener implements View.OnClickListener {

    final MainActivity activity;

    public HelpClickListener(MainActivity mainActivity){
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View v) {
        HelpFragment fragment = HelpFragment.newInstance(new Bundle());
        this.activity.replaceFragment(fragment);
    }
}
