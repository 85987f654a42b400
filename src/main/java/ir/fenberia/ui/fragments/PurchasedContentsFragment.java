/*
 * Screen with back navigation that hosts a PurchasedContentsRecyclerListFragment in its container
 * and takes its title from the content purchases string.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.PurchasedContentsRecyclerListFragment;

public class PurchasedContentsFragment extends BaseContentFragment {

    /**
     * The given Bundle is stored as the arguments; the child list ignores it and gets its own
     * empty Bundle.
     */
    public static PurchasedContentsFragment newInstance(Bundle args) {
        PurchasedContentsFragment fragment = new PurchasedContentsFragment();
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
        return inflater.inflate(R.layout.fragment_purchased_contents, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A restored child of the right type is kept rather than joined by a second copy, so
        // recreation doesn't stack lists in the container.
        if (!(getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer) instanceof PurchasedContentsRecyclerListFragment)) {
            PurchasedContentsRecyclerListFragment fragment = PurchasedContentsRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.recyclerViewContainer, fragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.section_content_purchases);
    }

    @Override
    public final String getScreenName() {
        return "PurchasedContentsFragment";
    }

    @Override
    public final void onDestroyView() {
        // No extra teardown beyond the base class.
        super.onDestroyView();
    }
}
