/*
 * Lists the parts of one content series, optionally narrowed to one content id. Taps open a
 * purchased part, or otherwise start payment through the paymentManager injected by
 * BaseContentRecyclerListFragment.
 */
package ir.fenberia.ui.recycler.fragment;

import android.os.Bundle;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;

import java.util.ArrayList;

import unnamed.ContentCardItem;
import unnamed.ContentSeriePartsSection;
import unnamed.PagedCollection;

public class ContentSeriePartsRecyclerListFragment extends BaseContentRecyclerListFragment {


    public static ContentSeriePartsRecyclerListFragment newInstance(Integer serieId, Integer filterId) {

        Bundle args = new Bundle();
        args.putInt("CONTENT_SERIE_ID", serieId);
        // filterId is unboxed here, so it must not be null. A value of -1 means no filter, and
        // createDataSource turns it into null.
        args.putInt("CONTENT_ID", filterId);
        ContentSeriePartsRecyclerListFragment fragment = new ContentSeriePartsRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public final PagedCollection<ContentCardItem> createDataSource() {

        int serieId = getArguments().getInt("CONTENT_SERIE_ID");
        // getInt returns 0 when the key is absent, so only an explicit -1 turns filtering off.
        Integer filterId = getArguments().getInt("CONTENT_ID");
        if (filterId == -1) { filterId = null; }

        return new ContentSeriePartsSection(new ArrayList<ContentCardItem>(), serieId, filterId, this);

    }


    @Override
    public final void onItemClick(ContentCardItem item) {

        if (item.isPurchased) {

            // The series id comes from this fragment's arguments rather than from the tapped item.
            int serieId = getArguments().getInt("CONTENT_SERIE_ID");
            ((MainActivity) getActivity()).replaceFragment(
                    ContentFragment.newInstance(null, serieId, item.id, item.id));

        } else {

            paymentManager.requestPayment(getActivity(), item.purchaseKeyword, 1, item.id);

        }

    }
}
