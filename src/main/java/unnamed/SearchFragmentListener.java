package unnamed;

import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;

/**
 * Search-screen item callbacks; every method is empty, so these events are ignored.
 */
public final class SearchFragmentListener implements ActionItemListener {

    final SearchRecyclerListFragment fragment;

    public SearchFragmentListener(SearchRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(ItemSection section) {

    }

    @Override
    public void onActionClicked(SubCategoryItem item) {

    }

    @Override
    public void onItemDeselected(ItemSection item) {

    }
}
