/*
 * Screen with back navigation that inflates a container layout and hosts a
 * PurchasedContentSeriesRecyclerListFragment as a child, titled with the content-series purchases
 * string.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.PurchasedContentSeriesRecyclerListFragment;

public class PurchasedContentSeriesFragment extends BaseContentFragment {

    public static PurchasedContentSeriesFragment newInstance(Bundle args) {
        PurchasedContentSeriesFragment fragment = new PurchasedContentSeriesFragment();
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
        return inflater.inflate(R.layout.fragment_purchased_content_series, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Adds the child list only when the container doesn't already hold one, since the child
        // fragment manager keeps restored children after recreation and a second add would put
        // another list in the same container.
        if (!(getChildFragmentManager().findFragmentById(R.id.recyclerViewContainer) instanceof PurchasedContentSeriesRecyclerListFragment)) {
            PurchasedContentSeriesRecyclerListFragment fragment = PurchasedContentSeriesRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.recyclerViewContainer, fragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.section_content_series_purchases);
    }

    @Override
    public final String getScreenName() {
        return "PurchasedContentSeriesFragment";
    }

    @Override
    public final void onDestroyView() {
        // Only delegates to the base teardown; nothing here holds view references to release.
        super.onDestroyView();
    }
}
