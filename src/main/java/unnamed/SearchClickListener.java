package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.SearchTabFragment;

/**
 * The clear button empties the search input; the search button searches its text.
 */
public final class SearchClickListener implements View.OnClickListener {

    final SearchTabFragment fragment;

    public SearchClickListener(SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Compared by identity with the clear button; every other view, the search button
        // included, runs a search.
        if (v == SearchTabFragment.getClearButton(fragment)) {
            SearchTabFragment.getSearchInput(fragment).setText("");
        } else {
            SearchTabFragment.performSearch(fragment, SearchTabFragment.getSearchType(fragment));
        }
    }
}
