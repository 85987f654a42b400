/*
 * Hosts the active-package list: it inflates a container layout and, once the activity exists,
 * places an ActivePackageRecyclerListFragment into R.id.content through the child fragment
 * manager. It turns on helpEnabled and supplies the title and screen name.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.ActivePackageRecyclerListFragment;

/**
 * Renders list of active packages.
 *
 * @see ir.fenberia.R.layout#fragment_active_package_content
 */
public class ActivePackageContentFragment extends BaseContentFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so it replaces the value restored by the base classes only
        // until onActivityCreated reads the saved state.
        helpEnabled = true;
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_active_package_content, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The instanceof check skips adding when R.id.content already holds the list, as it does
        // after recreation when the child fragment manager restores its children, so a second copy
        // is not stacked on top.
        if (!(getChildFragmentManager().findFragmentById(R.id.content) instanceof ActivePackageRecyclerListFragment)) {
            ActivePackageRecyclerListFragment f = ActivePackageRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.content, f).commit();
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.active_package);
    }

    @Override
    public String getScreenName() {
        return "ActivePackageFragment";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
