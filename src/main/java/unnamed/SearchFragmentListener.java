package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.CategoryContentSeriesFragment;
import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;

/**
 * Search-screen category rows: a found category or sub-category opens its series list. A row
 * opens before it could be deselected, so deselecting does nothing.
 */
public final class SearchFragmentListener implements ActionItemListener {

    final SearchRecyclerListFragment fragment;

    public SearchFragmentListener(SearchRecyclerListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(ItemSection section) {
        ((MainActivity) fragment.getActivity()).replaceFragment(CategoryContentSeriesFragment.newInstance(section.id, section.title));
    }

    @Override
    public void onActionClicked(SubCategoryItem item) {
        ((MainActivity) fragment.getActivity()).replaceFragment(CategoryContentSeriesFragment.newInstance(item.id, item.title));
    }

    @Override
    public void onItemDeselected(ItemSection item) {

    }
}
