/*
 * Hosts a search box whose results are shown by a SearchRecyclerListFragment child in
 * R.id.container. onCreateView wires the clear and search buttons to one click listener and adds a
 * text watcher and an editor-action listener, each built with this fragment. performSearch trims
 * the keyword, rejects an empty one with a toast, and otherwise either reloads the existing child
 * list with new arguments or adds a new one. The static getters expose the private input, current
 * filter and clear button to code outside the class; searchType starts as CONTENT.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.SearchRecyclerListFragment;
import ir.fenberia.views.FenberiaEditText;

import unnamed.CallRegistry;
import unnamed.ContentFilter;
import unnamed.SearchClickListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;

public class SearchTabFragment extends BaseContentFragment {

    private FenberiaEditText searchInput;
    private ContentFilter searchType = ContentFilter.CONTENT;
    private ImageView clearButton;
    private ImageView searchButton;
    private View.OnClickListener clickListener = new SearchClickListener(this);
    private TextWatcher textWatcher = new SearchTextWatcher(this);

    /**
     * init and send your args
     *
     * @return the new fragment
     */
    public static SearchTabFragment newInstance(Bundle args) {
        final SearchTabFragment fragment = new SearchTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        actionBarHidden = true;
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_search_tab, container, false);

        searchInput = (FenberiaEditText) view.findViewById(R.id.search_input);
        clearButton = (ImageView) view.findViewById(R.id.clear_button);
        searchButton = (ImageView) view.findViewById(R.id.search_button);

        clearButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        searchInput.addTextChangedListener(textWatcher);
        searchInput.setSelected(true);
        searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));

        return view;
    }

    @Override
    public final String getScreenName() {
        return null;
    }

    /**
     * search the typed keyword with the given content filter
     */
    public static void performSearch(SearchTabFragment fragment, ContentFilter contentFilter) {
        // Trimming makes whitespace-only text count as empty: "   " becomes "", so the box is
        // cleared and the toast is shown.
        String searchKeyword = fragment.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(searchKeyword)) {
            fragment.searchInput.setText("");

            Toast.makeText(fragment.getActivity(), R.string.error_message_searchempty, Toast.LENGTH_LONG).show();
        } else {
            // Selects from index 0 up to the trimmed keyword's length, so typing next replaces the
            // earlier query; without leading spaces that is exactly the keyword.
            fragment.searchInput.setSelection(0, searchKeyword.length());

            // At most one list lives in the container: the first search adds it and later searches
            // reuse it.
            Fragment currentFragment = fragment.getChildFragmentManager().findFragmentById(R.id.container);
            if (currentFragment instanceof SearchRecyclerListFragment) {
                Bundle bundle =
                        SearchRecyclerListFragment.createArguments(searchKeyword, contentFilter);
                // Calls registered for the current list are cancelled before its state is
                // replaced, so the old keyword's work does not carry over into the new query.
                CallRegistry.cancelAll(currentFragment);
                ((SearchRecyclerListFragment) currentFragment)
                        .restoreState(bundle);
            } else {
                // Reached on the first search, when the container is still empty.
                SearchRecyclerListFragment fragmentToLaunch =
                        SearchRecyclerListFragment.newInstance(
                                SearchRecyclerListFragment.createArguments(searchKeyword,
                                        contentFilter));
                fragment.getChildFragmentManager().beginTransaction().add(R.id.container, fragmentToLaunch).commit();
            }
        }
    }

    public static FenberiaEditText getSearchInput(SearchTabFragment fragment) {
        return fragment.searchInput;
    }

    public static ContentFilter getSearchType(SearchTabFragment fragment) {
        return fragment.searchType;
    }

    public static ImageView getClearButton(SearchTabFragment fragment) {
        return fragment.clearButton;
    }
}
