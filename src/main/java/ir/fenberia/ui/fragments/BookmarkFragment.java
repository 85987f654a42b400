/*
 * Shows the bookmark list by inflating fragment_bookmark and adding a BookmarkRecyclerListFragment
 * to R.id.content once the activity is created; back navigation is enabled.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.BookmarkRecyclerListFragment;

/**
 * Shows the user's bookmarked contents.
 */
public class BookmarkFragment extends BaseContentFragment {

    /**
     * The bundle is set as arguments unchanged; nothing in this class reads it.
     */
    public static BookmarkFragment newInstance(Bundle bundle) {
        BookmarkFragment bookmarkFragment = new BookmarkFragment();
        bookmarkFragment.setArguments(bundle);
        return bookmarkFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // backEnabled is set at creation and saved in onSaveInstanceState, so recreation keeps it.
        backEnabled = true;
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_bookmark, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Adds the list only when R.id.content does not already hold one, which keeps a restored
        // child from being duplicated after recreation; the child gets a fresh empty bundle, not
        // this fragment's arguments.
        if (!(getChildFragmentManager().findFragmentById(R.id.content) instanceof BookmarkRecyclerListFragment)) {
            BookmarkRecyclerListFragment f = BookmarkRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.content, f).commit();
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.bookmark);
    }

    @Override
    public String getScreenName() {
        return "BookmarkFragment";
    }
}
