/*
 * Help page whose text and title both come from privacy string resources, supplied to
 * BaseHelpFragment through getHelpText and getTitle.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;

import ir.fenberia.R;

public class PrivacyFragment extends BaseHelpFragment {

    /**
     * Opened from the help menu with an empty Bundle.
     */
    public static PrivacyFragment newInstance(Bundle args) {
        PrivacyFragment fragment = new PrivacyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final String getHelpText() {
        return getResources().getString(R.string.text_fragment_privacy);
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.section_privacy);
    }
}
