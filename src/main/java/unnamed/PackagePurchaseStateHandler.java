/*
 * Handles a selected package list item by checking its purchase state. A package that is not yet
 * purchased is passed on to the package click listener that the fragment returns.
 */
package unnamed;

import ir.fenberia.ui.recycler.fragment.BasePackagesRecyclerListFragment;

public final class PackagePurchaseStateHandler implements ItemListener
    {

    final BasePackagesRecyclerListFragment fragment;

    public PackagePurchaseStateHandler (BasePackagesRecyclerListFragment fragment)
	{
	this.fragment = fragment;
	}

    @Override
    public final void onItemSelected (Object item)
	{
	// The cast throws ClassCastException if an item that is not an ActivePackageItem reaches this
	// listener.
	final ActivePackageItem packageItem = (ActivePackageItem) item;
	if (packageItem.purchaseState == PurchaseState.PURCHASED) BasePackagesRecyclerListFragment.getPackageClickListener(fragment);
	else if (packageItem.purchaseState == PurchaseState.NOT_PURCHASED) BasePackagesRecyclerListFragment.getPackageClickListener(fragment).onPackageClicked(packageItem);
	}
    }
