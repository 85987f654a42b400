/*
 * Handles card clicks on the search screen. A purchased item opens its content page in the main
 * activity, while an unpurchased one starts a payment through the fragment's paymentManager,
 * passing 1 and the item's id.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;

public final class SearchContentListener implements ActionListener {

    final SearchRecyclerListFragment fragment;

    public SearchContentListener(SearchRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ContentCardItem item) {
        if (item.isPurchased) {
            ((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(null, item.contentSerieId, item.id, item.id));
        } else {
            fragment.paymentManager.requestPayment(fragment.getActivity(), item.purchaseKeyword, 1, item.id);
        }
    }
}
