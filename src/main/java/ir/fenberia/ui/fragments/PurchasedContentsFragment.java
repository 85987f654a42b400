package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.PurchasedContentsRecyclerListFragment;

/**
 * Shows the list of purchased contents, with back navigation.
 */
public class PurchasedContentsFragment extends BaseContentFragment {

    public static PurchasedContentsFragment newInstance(Bundle args) {
        PurchasedContentsFragment fragment = new PurchasedContentsFragment();
        fragment.e(args);
        return fragment;
    }

    @Override
    public final void a(Bundle state) {
        super.a(state);
        backEnabled = true;
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_purchased_contents, container, false);
    }

    @Override
    public final void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // Adds the list fragment only when it is missing, so configuration changes do not add it
        // twice.
        if (!(m().a(R.id.recyclerViewContainer) instanceof PurchasedContentsRecyclerListFragment)) {
            PurchasedContentsRecyclerListFragment fragment = PurchasedContentsRecyclerListFragment.newInstance(new Bundle());
            m().a().a(fragment).a();
        }
    }

    @Override
    public final String getTitle() {
        return k().getString(R.string.section_content_purchases);
    }

    @Override
    public final String getScreenName() {
        return "PurchasedContentsFragment";
    }

    @Override
    public final void f() {
        // Does nothing beyond the base class.
        super.f();
    }
}
