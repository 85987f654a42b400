/*
 * Shows the comments screen for one content series. newInstance stores the series id in the
 * arguments, and the layout provides a placeholder. Once the activity exists, a
 * CommentsRecyclerListFragment for that id is added there as a child, unless one is already
 * present.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.CommentsRecyclerListFragment;

public class CommentsFragment extends BaseContentFragment {

    public static CommentsFragment newInstance(String contentSeriesId) {
        Bundle args = new Bundle();
        // The key must match the one read back in onActivityCreated.
        args.putString("CONTENT_SERIES_ID", contentSeriesId);

        CommentsFragment fragment = new CommentsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backEnabled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_comments, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The child fragment manager restores its children after recreation, so adding only when
        // the placeholder lacks this type keeps a second list from stacking on top of the restored
        // one.
        if (!(getChildFragmentManager().findFragmentById(R.id.contentPlaceholder) instanceof CommentsRecyclerListFragment)) {
            CommentsRecyclerListFragment fragment = CommentsRecyclerListFragment.newInstance(getArguments().getString("CONTENT_SERIES_ID"));

            getChildFragmentManager().beginTransaction()
                    .add(R.id.contentPlaceholder, fragment)
                    .commit();
        }
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.comments_page_title);
    }

    @Override
    public final String getScreenName() {
        return "Comments Fragment";
    }
}
