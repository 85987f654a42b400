/*
 * Shows the series of one category: newInstance stores a title and a category id in the arguments,
 * onActivityCreated passes that id to a CategoryContentSeriesRecyclerListFragment placed in
 * R.id.content, and getTitle returns the stored title. Back navigation is enabled.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.CategoryContentSeriesRecyclerListFragment;

/**
 * Show series in each category.
 *
 * @see ir.fenberia.R.layout#fragment_category_content_series
 * @see ir.fenberia.ui.recycler.fragment.CategoryContentSeriesRecyclerListFragment
 */
public class CategoryContentSeriesFragment extends BaseContentFragment {

    /**
     * categoryID is unboxed by putInt, so a null id throws NullPointerException here.
     */
    public static CategoryContentSeriesFragment newInstance(Integer categoryID, String commonTitle) {
        Bundle args = new Bundle();

        args.putString("FRAGMENT_TITLE", commonTitle);
        args.putInt("CONTENT_CATEGORY_ID", categoryID);

        CategoryContentSeriesFragment f = new CategoryContentSeriesFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backEnabled = true;
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_category_content_series, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The id key read here must match the one written in newInstance; a missing key yields 0.
        // The child is only added when R.id.content does not already hold one after recreation.
        if (!(getChildFragmentManager().findFragmentById(R.id.content) instanceof CategoryContentSeriesRecyclerListFragment)) {
            CategoryContentSeriesRecyclerListFragment f = CategoryContentSeriesRecyclerListFragment.newInstance(getArguments().getInt("CONTENT_CATEGORY_ID"));
            getChildFragmentManager().beginTransaction().add(R.id.content, f).commit();
        }
    }

    @Override
    public String getTitle() {
        String title = getArguments().getString("FRAGMENT_TITLE");

        // A null or empty title becomes an empty string, the same value the base getTitle returns.
        return TextUtils.isEmpty(title) ? "" : title;
    }

    @Override
    public String getScreenName() {
        return "Category Content Series Fragment";
    }
}
