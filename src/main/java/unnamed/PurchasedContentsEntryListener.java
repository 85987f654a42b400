/*
 * Handles the purchased contents section's "show all" action. Through the hosting MainActivity, it
 * replaces the current screen with the full purchased contents list, built from an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.PurchasedContentsFragment;
import ir.fenberia.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

public final class PurchasedContentsEntryListener implements CategoryListener
    {

    final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

    public PurchasedContentsEntryListener (PurchasedContentsAndContentSeriesRecyclerListFragment fragment)
	{
	this.fragment = fragment;
	}

    @Override
    public final void onShowAllClicked ()
	{
	((MainActivity) fragment.getActivity()).replaceFragment(PurchasedContentsFragment.newInstance(new Bundle()));
	}
    }
