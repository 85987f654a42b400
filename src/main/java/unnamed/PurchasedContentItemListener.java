/*
 * Handles a tap on a content card in the purchased list. A purchased item opens its content screen
 * inside its series. An unpurchased item starts a payment through the fragment's payment manager,
 * using the item's purchase keyword.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.recycler.fragment.PurchasedContentsAndContentSeriesRecyclerListFragment;

public final class PurchasedContentItemListener implements ActionListener
    {
    final PurchasedContentsAndContentSeriesRecyclerListFragment fragment;

    public PurchasedContentItemListener (PurchasedContentsAndContentSeriesRecyclerListFragment fragment)
	{
	this.fragment = fragment;
	}

    @Override
    public final void onItemClick (ContentCardItem item)
	{
	if (item.isPurchased) ((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(null, item.contentSerieId, item.id, item.id));
	else fragment.paymentManager.requestPayment(fragment.getActivity(), item.purchaseKeyword, 1, item.id);
	}
    }
