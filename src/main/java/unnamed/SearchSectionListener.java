package unnamed;

import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;

/**
 * Section clicks on the search screen are accepted and ignored.
 */
public final class SearchSectionListener implements ExpandListener {

    final SearchRecyclerListFragment fragment;

    public SearchSectionListener(SearchRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ItemData previewItem) {

    }
}
