/*
 * Makes the packages list load active packages. newInstance attaches the caller's arguments to a
 * new fragment. createDataSource gives an ActivePackagesSection a new empty list and this
 * fragment.
 */
package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ActivePackageItem;
import unnamed.ActivePackagesSection;
import unnamed.PagedCollection;

public class ActivePackageRecyclerListFragment extends BasePackagesRecyclerListFragment {

    /**
     * Arguments are attached through setArguments before the fragment is returned.
     */
    public static ActivePackageRecyclerListFragment newInstance(Bundle args) {

        ActivePackageRecyclerListFragment fragment = new ActivePackageRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public final PagedCollection<ActivePackageItem> createDataSource() {
        // Each call builds a new section around a new empty ArrayList, so no items are shared
        // between calls.
        return new ActivePackagesSection(new ArrayList<ActivePackageItem>(), this);
    }

}
