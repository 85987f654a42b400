/*
 * Shows one home content series section: the factory stores a section key and a title in the
 * arguments, onActivityCreated hands the key to a HomeContentSeriesRecyclerListFragment child, and
 * getTitle reads the title back. Back navigation is enabled.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.HomeContentSeriesRecyclerListFragment;

public class HomeContentSeriesFragment extends BaseContentFragment {

    /**
     * Use this factory rather than the constructor, since getTitle and onActivityCreated read the
     * arguments it sets and would fail on a null Bundle.
     */
    public static HomeContentSeriesFragment newInstance(String sectionKey, String fragmentTitle) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_TITLE", fragmentTitle);
        args.putString("CONTENT_SECTION_KEY", sectionKey);

        HomeContentSeriesFragment fragment = new HomeContentSeriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        backEnabled = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home_content_series, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Adds the child list only if the container doesn't already hold one, which happens when
        // the child fragment manager restored it.
        if (!(getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer) instanceof HomeContentSeriesRecyclerListFragment)) {
            HomeContentSeriesRecyclerListFragment fragment = HomeContentSeriesRecyclerListFragment.newInstance(getArguments().getString("CONTENT_SECTION_KEY"));
            getChildFragmentManager().beginTransaction().add(R.id.recyclerViewContainer, fragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        String title = (getArguments().getString("FRAGMENT_TITLE"));
        // A null or empty title becomes an empty string, so callers never get null.
        return (TextUtils.isEmpty(title)) ? "" : title;
    }

    @Override
    public final String getScreenName() {
        return "Home Content Series Fragment";
    }
}
