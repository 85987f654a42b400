/*
 * Turns home list clicks into navigation on the hosting MainActivity. A series click opens that
 * series' content list, and a content click opens the content screen for that item.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.HomeContentSeriesFragment;
import ir.fenberia.ui.recycler.fragment.HomeRecyclerListFragment;

public final class HomeItemListener implements HomeActionsListener
    {

    final HomeRecyclerListFragment fragment;

    public HomeItemListener (HomeRecyclerListFragment fragment)
	{
	this.fragment = fragment;
	}

    @Override
    public final void onContentSeriesClicked (String seriesId, String title)
	{
	// open the selected serie
	((MainActivity) fragment.getActivity()).replaceFragment(HomeContentSeriesFragment.newInstance(seriesId, title));
	}

    /**
     * Passes null and two -1 values, so the item id is the only value taken from the click.
     */
    @Override
    public final void onContentClicked (ItemData item)
	{
	((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(null, item.id, -1, -1));
	}

    }
