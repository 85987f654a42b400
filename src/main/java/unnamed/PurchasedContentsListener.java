package unnamed;

import android.support.v4.app.Fragment;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;

/**
 * Forwards purchased-series card events from a purchased list to the owning fragment's activity
 * and to the payment presenter.
 */
public final class PurchasedContentsListener implements ServiceListener {

    final Fragment fragment;
    final PaymentManager presenter;

    public PurchasedContentsListener(Fragment fragment, PaymentManager presenter) {
        super();
        this.fragment = fragment;
        this.presenter = presenter;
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
            presenter.requestPayment(fragment.getActivity(), itemData.purchaseKeyword, 2, itemData.id);
        }
    }
}
