package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

/**
 * Forwards purchased-list item events from the list to the owning fragment's activity and
 * presenter.
 */
public final class PurchasedContentsListener implements ServiceListener {

    final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

    public PurchasedContentsListener(PurchasedContentsAndContentSeriesRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onServiceClick(FeaturedItemData itemData) {
        ((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(null, itemData.id, -1, -1));
    }

    @Override
    public void onBuyClick(FeaturedItemData itemData) {
        // A null id skips the payment request, so download requests without an id do nothing.
        if (itemData.id != null) {
            // The literal 2 is passed as is; the search listener passes 1 for the same call.
            fragment.presenter.requestPayment(fragment.getActivity(), itemData.contentCode, 2, itemData.id);
        }
    }
}
