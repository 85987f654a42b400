/*
 * Help page whose text and title both come from policy string resources, supplied to
 * BaseHelpFragment through getHelpText and getTitle.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;

import ir.fenberia.R;

public class PolicyFragment extends BaseHelpFragment {

    /**
     * Opened from the help menu with an empty Bundle.
     */
    public static PolicyFragment newInstance(Bundle args) {
        PolicyFragment fragment = new PolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getHelpText() {
        return getResources().getString(R.string.text_fragment_policy);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.section_policy);
    }
}
