/*
 * Starts a payment for a tapped package. It uses the fragment's injected payment manager, the
 * fragment's activity, and the package's on-keyword and id.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import ir.fenberia.ui.recycler.fragment.BasePackagesRecyclerListFragment;

public final class PackageClickHandler implements PackageClickListener
    {
    final BasePackagesRecyclerListFragment fragment;

    public PackageClickHandler (BasePackagesRecyclerListFragment fragment)
	{
	this.fragment = fragment;
	}

    @Override
    public final void onPackageClicked (ActivePackageItem item)
	{
	// The fragment must already be injected, because paymentManager is a field filled by its
	// members injector.
	final PaymentManager paymentManager = fragment.paymentManager;
	final FragmentActivity activity = fragment.getActivity();
	fragment.getResources().getString(R.string.purchase_package_alert_message);
	paymentManager.requestPayment(activity, item.onKeyword, 0, item.id);
	}
    }
