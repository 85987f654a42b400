/*
 * Comment list for one content series. newInstance stores the series id as a string under
 * CONTENT_SERIES_ID, and createDataSource parses it to an int for a ContentSerieCommentsSection.
 * Comments render through a CommentAdapter with no item listener. Swipe refresh is off, and an
 * empty result shows the shared no-content layout.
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

import java.util.ArrayList;

import unnamed.CommentItem;
import unnamed.CommentAdapter;
import unnamed.ContentSerieCommentsSection;
import unnamed.ItemListener;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SpacingItemDecoration;

public class CommentsRecyclerListFragment extends FenberiaRecyclerListFragment<CommentItem> {


    public static CommentsRecyclerListFragment newInstance(String contentSerieId) {

        Bundle args = new Bundle();
        // Stored as text, but createDataSource parses it back into an int, so it must hold an
        // integer such as "12".
        args.putString("CONTENT_SERIES_ID", contentSerieId);
        CommentsRecyclerListFragment fragment = new CommentsRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public final PagedCollection<CommentItem> createDataSource() {
        String contentSerieId = getArguments().getString("CONTENT_SERIES_ID");
        // Integer.parseInt throws NumberFormatException for non-numeric text, and for a missing
        // id, because getString then returns null.
        return new ContentSerieCommentsSection(new ArrayList<>(), Integer.parseInt(contentSerieId), this);
    }


    @Override
    public final PagingAdapter<CommentItem> createAdapter(PagedCollection<CommentItem> dataSource, int spanCount) {
        // This fragment attaches no listener to the adapter, and createItemListener also returns
        // null.
        return new CommentAdapter(dataSource, spanCount);
    }


    @Override
    public final ItemListener<CommentItem> createItemListener() {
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


}
