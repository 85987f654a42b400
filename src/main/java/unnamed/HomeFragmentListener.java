/*
 * Holds the home list fragment for a HomeFragmentCallback and declares no methods of its own.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.HomeRecyclerListFragment;

public final class HomeFragmentListener implements HomeFragmentCallback
    {

    final HomeRecyclerListFragment fragment;

    public HomeFragmentListener (HomeRecyclerListFragment fragment)
	{
	this.fragment = fragment;
	}
    }
