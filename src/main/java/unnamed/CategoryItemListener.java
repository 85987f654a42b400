/*
 * Passes category list events back to its fragment. Selecting a section inserts that section's
 * sub-items after it, and deselecting removes them again. Clicking a sub-category action replaces
 * the current screen with the series list for that sub-category.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.CategoryContentSeriesFragment;
import ir.fenberia.ui.recycler.fragment.CategoryRecyclerListFragment;

public final class CategoryItemListener implements ActionItemListener
    {

    final CategoryRecyclerListFragment fragment;

    public CategoryItemListener (CategoryRecyclerListFragment fragment)
	{
	this.fragment = fragment;
	}

    @Override
    public final void onItemSelected (ItemSection item)
	{
	CategoryRecyclerListFragment.insertItemsAfter(fragment, item.id, item.items);
	}

    @Override
    public final void onItemDeselected (ItemSection item)
	{
	CategoryRecyclerListFragment.removeItemsFor(fragment, item.id, item.items);
	}

    /**
     * The fragment's activity must be a MainActivity here, or the cast throws ClassCastException.
     */
    @Override
    public final void onActionClicked (SubCategoryItem item)
	{
	((MainActivity) fragment.getActivity()).replaceFragment(CategoryContentSeriesFragment.newInstance(item.id, item.title));
	}
    }
