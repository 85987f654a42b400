/*
 * Lists purchased packages through the package list base, fed by a PurchasedPackagesCollection.
 */
package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ActivePackageItem;
import unnamed.PagedCollection;
import unnamed.PurchasedPackagesCollection;

public class PurchasedPackageRecyclerListFragment extends BasePackagesRecyclerListFragment {
    public static PurchasedPackageRecyclerListFragment newInstance(Bundle args) {
        PurchasedPackageRecyclerListFragment fragment = new PurchasedPackageRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final PagedCollection<ActivePackageItem> createDataSource() {
        // The collection starts from an empty list and keeps this fragment as its owner.
        return new PurchasedPackagesCollection(new ArrayList<ActivePackageItem>(), PurchasedPackageRecyclerListFragment.this);
    }
}
