/*
 * Shows a titled screen that holds the list of content series related to one series id;
 * newInstance stores the title and id in the arguments, and the rest of the class reads them back.
 * onActivityCreated puts a RelatedContentSeriesRecyclerListFragment into R.id.container, passing
 * it the id, and getTitle returns the stored title.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.RelatedContentSeriesRecyclerListFragment;

public class RelatedContentSeriesFragment extends BaseContentFragment {

    /**
     * init and send your args
     *
     * @return the new fragment
     */
    public static RelatedContentSeriesFragment newInstance(Integer contentSerieId, String contentTitle) {
        final Bundle args = new Bundle();
        args.putString("FRAGMENT_TITLE", contentTitle);
        // putInt takes an int, so the Integer is auto-unboxed here and a null contentSerieId
        // throws NullPointerException; callers must pass a real id.
        args.putInt("CONTENT_SERIE_ID", contentSerieId);

        final RelatedContentSeriesFragment fragment = new RelatedContentSeriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        backEnabled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View view = inflater.inflate(R.layout.fragment_relatedcontent, container, false);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);

        // After recreation the child fragment manager can already hold the earlier list in the
        // container, so a new one is added only when none is there; otherwise two lists would
        // stack. On a first start findFragmentById returns null, which also fails instanceof.
        if (!(getChildFragmentManager().findFragmentById(R.id.container) instanceof RelatedContentSeriesRecyclerListFragment)) {
            RelatedContentSeriesRecyclerListFragment recyclerListFragment = RelatedContentSeriesRecyclerListFragment.newInstance(getArguments().getInt("CONTENT_SERIE_ID"));
            getChildFragmentManager().beginTransaction().add(R.id.container, recyclerListFragment).commit();
        }
    }

    @Override
    public final String getTitle() {
        String title = getArguments().getString("FRAGMENT_TITLE");
        // TextUtils.isEmpty is true for both null and "", so a missing FRAGMENT_TITLE argument
        // yields "" rather than null.
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        return title;
    }
    @Override
    public final String getScreenName() {
        return "Related Content Series Fragment";
    }
}
