package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;

import java.util.ArrayList;

import unnamed.ContentCardItem;
import unnamed.PagedCollection;
import unnamed.PurchasedContentsCollection;

/**
 * Purchased contents shown as ContentCardItem entries through the shared content list base.
 */
public class PurchasedContentsRecyclerListFragment extends BaseContentRecyclerListFragment {

    public static PurchasedContentsRecyclerListFragment newInstance(Bundle args) {
        PurchasedContentsRecyclerListFragment fragment = new PurchasedContentsRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<ContentCardItem> createDataSource() {
        return new PurchasedContentsCollection(new ArrayList<ContentCardItem>(), PurchasedContentsRecyclerListFragment.this);
    }

    @Override
    public final void onItemClick(ContentCardItem viewData) {
        // Items with details open a ContentFragment inside MainActivity; every other item goes to
        // paymentManager.requestPayment with its keyword. This assumes a MainActivity host.
        if (viewData.isPurchased)
            ((MainActivity) getActivity()).replaceFragment(ContentFragment.newInstance(null, viewData.contentSerieId, viewData.id, viewData.id));
        else
            paymentManager.requestPayment(getActivity(), viewData.purchaseKeyword, 1, viewData.id);
    }
}
