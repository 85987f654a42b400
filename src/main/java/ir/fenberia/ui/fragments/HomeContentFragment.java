package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.HomeRecyclerListFragment;

/**
 * Home screen that hosts the home recycler list inside its own container.
 */
public class HomeContentFragment extends BaseContentFragment {

    public HomeContentFragment() {
        //empty constructor
    }

    public static HomeContentFragment newInstance(Bundle args) {
        HomeContentFragment fragment = new HomeContentFragment();
        fragment.e(args);
        return fragment;
    }

    @Override
    public final void a(Bundle state) {
        super.a(state);
        // Set after super.a, so the base setup can't overwrite it.
        helpEnabled = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_home_content, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // After recreation the child fragment may already be in the container; adding only when it
        // is absent avoids stacking a second copy.
        if (!(m().a(R.id.recyclerViewContainer) instanceof HomeRecyclerListFragment)) {
            HomeRecyclerListFragment fragment = HomeRecyclerListFragment.newInstance(new Bundle());
            m().a().a(fragment).a();
        }
    }

    @Override
    public final String getScreenName() {
        return "NovaHome";
    }

    @Override
    public final void f() {
        super.f();
    }

    @Override
    public final String getTitle() {
        return k().getString(R.string.section_home);
    }
}
