/*
 * Home screen shell that inflates a container layout and places a HomeRecyclerListFragment inside
 * it as a child fragment, with the help option turned on.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.HomeRecyclerListFragment;

public class HomeContentFragment extends BaseContentFragment {

    public HomeContentFragment() {
        //empty constructor
    }

    public static HomeContentFragment newInstance(Bundle args) {
        HomeContentFragment fragment = new HomeContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        // Set after super.onCreate, so the base setup can't overwrite it.
        helpEnabled = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_home_content, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The child fragment manager restores existing children after recreation, so a new list
        // fragment is added only when the container doesn't already hold one; otherwise a second
        // copy would be added.
        if (!(getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer) instanceof HomeRecyclerListFragment)) {
            HomeRecyclerListFragment fragment = HomeRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.recyclerViewContainer, fragment).commit();
        }
    }

    @Override
    public final String getScreenName() {
        return "NovaHome";
    }

    @Override
    public final void onDestroyView() {
        // Adds nothing beyond the base teardown.
        super.onDestroyView();
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.section_home);
    }
}
