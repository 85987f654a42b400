package ir.fenberia.ui.fragments;

import android.os.Bundle;

import ir.fenberia.R;

/**
 * Renders information about the app.
 *
 * @see ir.fenberia.R.layout#fragment_base_help
 */
public class AboutUsFragment extends BaseHelpFragment {

    /**
     * @return a new instance of {@link AboutUsFragment} with the given arguments.
     */
    public static AboutUsFragment newInstance(Bundle bundle) {
        // The bundle is handed to setArguments unchanged, so a null or empty bundle is passed on.
        AboutUsFragment fragment = new AboutUsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getHelpText() {
        // The help body and the title use two different string resources, about_us and
        // about_us_text.
        return getResources().getString(R.string.about_us);
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.about_us_text);
    }
}
