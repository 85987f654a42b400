/*
 * Hosts the list of parts for one content series. newInstance stores the series and content ids,
 * and the layout supplies a placeholder. Once the activity exists, a
 * ContentSeriePartsRecyclerListFragment built from those ids is added there as a child. Back
 * navigation is enabled in onCreate.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.R;
import ir.fenberia.ui.recycler.fragment.ContentSeriePartsRecyclerListFragment;

public class ContentSeriePartsContentFragment extends BaseContentFragment {

    public static ContentSeriePartsContentFragment newInstance(Integer contentSerieId, Integer contentId) {
        Bundle args = new Bundle();
        // putInt unboxes both Integers. onActivityCreated reads them back with getInt, which
        // returns 0 for an absent key.
        args.putInt("CONTENT_SERIE_ID", contentSerieId);
        args.putInt("CONTENT_ID", contentId);

        ContentSeriePartsContentFragment fragment = new ContentSeriePartsContentFragment();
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
        return inflater.inflate(R.layout.fragment_content_serie_parts, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Skips the add when a restored child of this type already sits in the placeholder, so
        // recreation keeps a single list.
        if (!(getChildFragmentManager().findFragmentById(R.id.contentPlaceholder) instanceof ContentSeriePartsRecyclerListFragment)) {
            int serieId = getArguments().getInt("CONTENT_SERIE_ID");
            int contentId = getArguments().getInt("CONTENT_ID");
            ContentSeriePartsRecyclerListFragment fragment = ContentSeriePartsRecyclerListFragment.newInstance(serieId, contentId);

            getChildFragmentManager().beginTransaction()
                    .add(R.id.contentPlaceholder, fragment)
                    .commit();
        }
    }

    @Override
    public final String getScreenName() {
        return "ContentSeriePartsContentFragment";
    }
}
