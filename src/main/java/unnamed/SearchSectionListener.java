package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;

/**
 * A found series row on the search screen opens that series' content page.
 */
public final class SearchSectionListener implements SerieItemListener {

    final SearchRecyclerListFragment fragment;

    public SearchSectionListener(SearchRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ItemData previewItem) {
        ((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(null, previewItem.id, -1, -1));
    }
}
