/*
 * Shows the category list: it inflates fragment_category_list_content and adds a
 * CategoryRecyclerListFragment to R.id.content once the activity is created, with the help section
 * enabled.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.CategoryRecyclerListFragment;

public class CategoryListContentFragment extends BaseContentFragment {

    public static CategoryListContentFragment newInstance(Bundle bundle) {
        CategoryListContentFragment categoryListContentFragment = new CategoryListContentFragment();
        categoryListContentFragment.setArguments(bundle);
        return categoryListContentFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set at creation; BaseContentFragment then saves and restores it with the other flags.
        helpEnabled = true;
    }

    @Override
    public View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_category_list_content, container, false);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check avoids adding a second list when the child fragment manager has already
        // restored one; the child gets an empty bundle, so this fragment's arguments are not
        // passed on.
        if (!(getChildFragmentManager().findFragmentById(R.id.content) instanceof CategoryRecyclerListFragment)) {
            CategoryRecyclerListFragment f = CategoryRecyclerListFragment.newInstance(new Bundle());
            getChildFragmentManager().beginTransaction().add(R.id.content, f).commit();
        }
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.category);
    }

    @Override
    public String getScreenName() {
        return "Categories Tab";
    }
}
