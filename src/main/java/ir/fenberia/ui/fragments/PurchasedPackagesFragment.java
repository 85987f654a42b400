package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.PurchasedPackageRecyclerListFragment;

/**
 * Shows the purchased packages list; its screen name is "ActivePackageFragment".
 */
public class PurchasedPackagesFragment extends BaseContentFragment {

    @Override
    public final void a(Bundle state) {
        super.a(state);
        backEnabled = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_purchased_packages, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Skips the add when the container already holds the package list from an earlier state.
        if (!(m().a(R.id.recyclerViewContainer) instanceof PurchasedPackageRecyclerListFragment)) {
            PurchasedPackageRecyclerListFragment fragment = PurchasedPackageRecyclerListFragment.newInstance(new Bundle());
            m().a().a(fragment).a();
        }
    }

    @Override
    public final String getTitle() {
        return k().getString(R.string.section_active_packages);
    }

    @Override
    public final String getScreenName() {
        return "ActivePackageFragment";
    }

    @Override
    public final void f() {
        super.f();
    }
}
