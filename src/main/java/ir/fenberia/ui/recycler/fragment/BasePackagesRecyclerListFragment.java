package ir.fenberia.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;

import unnamed.AccountManager;
import unnamed.ActivePackageItem;
import unnamed.PaymentManager;
import unnamed.ItemListener;
import unnamed.ActivePackageAdapter;
import unnamed.PackageClickHandler;
import unnamed.PackageClickListener;
import unnamed.PackagePurchaseStateHandler;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SpacingItemDecoration;

public class BasePackagesRecyclerListFragment extends FenberiaRecyclerListFragment<ActivePackageItem> {


    public AccountManager accountManager;

    public PaymentManager paymentManager;

    private PackageClickListener packageClickListener;

    public BasePackagesRecyclerListFragment() {
        // The click handler is built in the constructor, so getPackageClickListener returns a
        // non-null value before any lifecycle call.
        packageClickListener = new PackageClickHandler(BasePackagesRecyclerListFragment.this);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // accountManager and paymentManager are only filled after this injection. They stay
        // null before the superclass creation step finishes.
        getAppComponent().inject(this);

    }

    @Override
    public PagedCollection<ActivePackageItem> createDataSource() {
        return null;
    }


    @Override
    public final PagingAdapter<ActivePackageItem> createAdapter(PagedCollection<ActivePackageItem> dataSource, int spanCount) {
        return new ActivePackageAdapter(dataSource, spanCount);
    }


    @Override
    public final ItemListener<ActivePackageItem> createItemListener() {
        // Unlike the sibling lists, this one has an item listener that is tied to this fragment.
        return new PackagePurchaseStateHandler(BasePackagesRecyclerListFragment.this);
    }


    @Override
    public final View createEmptyView(ViewGroup parent) {

        // inflate the layout
        LayoutInflater inflater =
                (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rootView = inflater.inflate(R.layout.layout_empty, parent, false);

        // set empty message
        ((TextView) rootView.findViewById(R.id.txt_empty_message)).setText(R.string.error_default_no_content);

        return rootView;

    }

    @Override
    public final boolean usesSwipeRefresh() {
        return true;
    }


    @Override
    protected final ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(0, 0, 0, 0, 1);
    }


    /**
     * Static accessor that gives the handler classes access to the private packageClickListener.
     */
    public static PackageClickListener getPackageClickListener(BasePackagesRecyclerListFragment fragment) {
        return fragment.packageClickListener;
    }
}
