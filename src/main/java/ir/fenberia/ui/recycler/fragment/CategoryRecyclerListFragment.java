/*
 * Category page built from expandable sections. A ListingAdapter reports item actions to a
 * CategoryItemListener created around this fragment. The static insertItemsAfter and
 * removeItemsFor let that listener splice sub-items in below, or out from under, a section found
 * by id. Each splice edits dataSource.items first and then sends the matching range notification
 * to the adapter. Swipe refresh is off.
 */
package ir.fenberia.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.fenberia.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItemListener;
import unnamed.CategoryItemListener;
import unnamed.CategoryPageSection;
import unnamed.ItemSection;
import unnamed.ListItem;
import unnamed.ListingAdapter;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.ItemListener;

public class CategoryRecyclerListFragment extends FenberiaRecyclerListFragment<ListItem>{


    /**
     * Built in the constructor, so it already exists when createAdapter hands it to the adapter.
     */
    private ActionItemListener eventListener;


    public CategoryRecyclerListFragment(){
        eventListener = new CategoryItemListener(CategoryRecyclerListFragment.this);
    }

    public static CategoryRecyclerListFragment newInstance(Bundle args){

        CategoryRecyclerListFragment fragment = new CategoryRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public final PagedCollection<ListItem> createDataSource() {
        return new CategoryPageSection(new ArrayList<>(), this);
    }


    @Override
    public final PagingAdapter<ListItem> createAdapter(PagedCollection<ListItem> dataSource, int spanCount) {
        ListingAdapter listingAdapter = new ListingAdapter(dataSource, spanCount);
        // Item events go to eventListener, not to createItemListener, which returns null.
        listingAdapter.itemListener = eventListener;
        return listingAdapter;
    }


    @Override
    public final ItemListener<ListItem> createItemListener() {
        return null;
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
        return false;
    }


    @Override
    protected final ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(0, 0, 0, 0, 1);
    }


    /**
     * Returns the position of the first ItemSection whose id equals the given id. Other item types
     * are skipped, and the result is -1 if nothing matches.
     */
    private int indexOfItem(Object id) {
        int index = -1;
        for (int i = 0; i < dataSource.items.size(); i++) {
            ListItem media = dataSource.items.get(i);
            if (media instanceof ItemSection && ((ItemSection) media).id.equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Inserts at index + 1 so the sub-items land directly below their section. For example, a
     * section at 2 with 3 sub-items fills positions 3 to 5, notifies that range and scrolls to 5
     * (index + size). An unknown id does nothing.
     */
    public static void insertItemsAfter(CategoryRecyclerListFragment fragment, Integer id, List subItems) {
        int index = fragment.indexOfItem(id);
        if (index != -1) {
            fragment.dataSource.items.addAll(index + 1, subItems);
            fragment.adapter.notifyItemRangeInserted(index + 1, subItems.size());
            // scroll to the last inserted item unless layout is frozen or no layout manager is set
            RecyclerView recyclerView = fragment.recyclerView;
            int position = index + subItems.size();
            if (!recyclerView.isLayoutFrozen() && recyclerView.getLayoutManager() != null) {
                recyclerView.smoothScrollToPosition(position);
            }
        }
    }


    /**
     * removeAll drops every equal element wherever it sits. The notified range starts at index +
     * 1, so it matches only when the sub-items sit directly below the section, as insertItemsAfter
     * places them.
     */
    public static void removeItemsFor(CategoryRecyclerListFragment fragment, Integer id, List subItems) {
        int index = fragment.indexOfItem(id);
        if (index != -1) {
            fragment.dataSource.items.removeAll(subItems);
            fragment.adapter.notifyItemRangeRemoved(index + 1, subItems.size());
        }
    }


}
