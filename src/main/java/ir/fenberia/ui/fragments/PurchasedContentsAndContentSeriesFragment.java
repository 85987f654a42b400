/*
 * Screen with back navigation that hosts a PurchasedContentsAndContentSeriesRecyclerListFragment
 * in its container, titled with the my-contents string.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

public class PurchasedContentsAndContentSeriesFragment extends BaseContentFragment {

    /**
     * Public no-argument constructor, which ProfileFragment calls directly; no arguments are set,
     * and nothing here reads them.
     */
    public PurchasedContentsAndContentSeriesFragment() {
        //empty constructor
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        backEnabled = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {

        return inflater.inflate(R.layout.fragment_purchased_contents_and_content_series_contents_series, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Skips adding when the container already holds this list type, as happens after the child
        // fragment manager restores state; the child always starts with an empty Bundle.
        if (!(getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer) instanceof PurchasedContentsAndContentSeriesRecyclerListFragment)) {
            PurchasedContentsAndContentSeriesRecyclerListFragment fragment = PurchasedContentsAndContentSeriesRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.recyclerViewContainer, fragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.my_contents);
    }

    @Override
    public final String getScreenName() {
        return "PurchasedContentsAndContentSeriesFragment";
    }

    @Override
    public final void onDestroyView() {
        // Delegates to the base teardown only.
        super.onDestroyView();
    }
}
