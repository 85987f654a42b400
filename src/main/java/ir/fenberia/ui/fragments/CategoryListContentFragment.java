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
        categoryListContentFragment.e(bundle);
        return categoryListContentFragment;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // This turns on the help section for the categories tab.
        helpEnabled = true;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_category_list_content, container, false);

        return view;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // As in the other containers, the child list is added only if the content container does
        // not already hold one.
        if (!(m().a(R.id.content) instanceof CategoryRecyclerListFragment)) {
            CategoryRecyclerListFragment f = CategoryRecyclerListFragment.newInstance(new Bundle());
            m().a().a(f).a();
        }
    }

    @Override
    public String getTitle() {
        return k().getString(R.string.category);
    }

    @Override
    public String getScreenName() {
        return "Categories Tab";
    }
}
