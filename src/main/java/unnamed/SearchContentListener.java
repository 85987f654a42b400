package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;

/**
 * Opens available search results and starts payment for the rest.
 */
public final class SearchContentListener implements ActionListener {

    final SearchRecyclerListFragment fragment;

    public SearchContentListener(SearchRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onSearchItemClick(BannerItem item) {
        // The item's number is passed as both the third and fourth arguments of newInstance.
        if (item.available) {
            ((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(null, item.contentId, item.number, item.number));
        } else {
            // Unavailable items go to payment with type 1 and the item's number.
            fragment.presenter.requestPayment(fragment.getActivity(), item.contentCode, 1, item.number);
        }
    }
}
