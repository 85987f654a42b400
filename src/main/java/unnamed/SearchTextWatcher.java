/*
 * Toggles the clear button's visibility after each edit of the search input; only afterTextChanged
 * does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import ir.fenberia.ui.fragments.SearchTabFragment;

/**
 * Shows the clear button only while the search input holds text.
 */
public final class SearchTextWatcher implements TextWatcher {

    final SearchTabFragment fragment;

    public SearchTextWatcher(SearchTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty or null text maps to GONE, which frees the button's space; any character makes it
        // VISIBLE, so typing one letter shows it.
        SearchTabFragment.getClearButton(fragment).setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
