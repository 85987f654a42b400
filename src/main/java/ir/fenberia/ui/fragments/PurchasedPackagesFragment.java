/*
 * Screen with back navigation that hosts a PurchasedPackageRecyclerListFragment child in its
 * container; ProfileFragment creates it with the implicit no-argument constructor.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.PurchasedPackageRecyclerListFragment;

public class PurchasedPackagesFragment extends BaseContentFragment {

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        backEnabled = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_purchased_packages, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A child list already in the container, for example one restored after recreation, is
        // kept; only otherwise is a new one added, with an empty Bundle.
        if (!(getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer) instanceof PurchasedPackageRecyclerListFragment)) {
            PurchasedPackageRecyclerListFragment fragment = PurchasedPackageRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.recyclerViewContainer, fragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        // The title comes from the active packages string resource.
        return getResources().getString(R.string.section_active_packages);
    }

    @Override
    public final String getScreenName() {
        return "ActivePackageFragment";
    }

    @Override
    public final void onDestroyView() {
        // Delegates to the base teardown only.
        super.onDestroyView();
    }
}
