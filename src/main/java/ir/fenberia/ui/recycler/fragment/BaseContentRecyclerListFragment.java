/*
 * Base list fragment for content cards. It pairs a SlideAdapter, which reports actions back to
 * this fragment as its ActionListener, with the shared empty view, swipe refresh and zero spacing.
 * createDataSource and onItemClick are left for subclasses to override. paymentManager is filled
 * by injection in onCreate, so subclasses can use it for purchase requests only after creation has
 * run.
 */
package ir.fenberia.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;

import unnamed.ActionListener;
import unnamed.PaymentManager;
import unnamed.ContentCardItem;
import unnamed.ItemListener;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SlideAdapter;
import unnamed.SpacingItemDecoration;

public class BaseContentRecyclerListFragment extends FenberiaRecyclerListFragment<ContentCardItem>
        implements ActionListener {


    /**
     * Set by the injection in onCreate and null before it; subclasses read it when they start a
     * payment.
     */
    public PaymentManager paymentManager;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Injection runs after the superclass creation step, so paymentManager is only set from
        // this point on.
        getAppComponent().inject(this);

    }

    @Override
    public PagedCollection<ContentCardItem> createDataSource() {
        // Returns null here; subclasses such as the series parts list override it with a real
        // section.
        return null;
    }


    @Override
    public final PagingAdapter<ContentCardItem> createAdapter(PagedCollection<ContentCardItem> dataSource, int spanCount) {
        SlideAdapter slideAdapter = new SlideAdapter(dataSource, spanCount);
        // The adapter reports actions back to this fragment through the ActionListener interface.
        slideAdapter.actionListener = this;
        return slideAdapter;
    }


    @Override
    public final ItemListener<ContentCardItem> createItemListener() {
        // Returns null because this list relies on the actionListener set in createAdapter
        // instead.
        return null;
    }


    @Override
    public final View createEmptyView(ViewGroup parent) {

        // inflate the layout
        LayoutInflater inflater =
                (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is false, so parent only supplies layout params and the caller decides
        // where the view is added.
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
     * Empty by default, so taps do nothing unless a subclass overrides this method.
     */
    @Override
    public void onItemClick(ContentCardItem item) {

    }

}
