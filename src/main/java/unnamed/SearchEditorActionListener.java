/*
 * Runs the fragment's search with its current search type when the keyboard fires the search
 * action on the input.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.fenberia.ui.fragments.SearchTabFragment;

/**
 * The keyboard's search action searches the input's text.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SearchTabFragment fragment;

    public SearchEditorActionListener(SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchTabFragment.performSearch(fragment, SearchTabFragment.getSearchType(fragment));
            // Returning true consumes the action; any other action id returns false and gets the
            // default handling.
            return true;
        }
        return false;
    }
}
