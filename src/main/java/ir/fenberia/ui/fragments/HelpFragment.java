/*
 * Builds the help menu: four tappable entries plus a divider row, each tagged with an integer id.
 * onActivityCreated fills the list, attaches an ItemListAdapter with this fragment as its
 * listener, then fixes the ListView height to the sum of its measured rows. A tap reaches
 * onItemSelected, which either opens the about-us, privacy or policy page in the host MainActivity
 * or shows a purchase notice dialog. The list setup needs the ListView that createContentView
 * stores, so it runs only after that.
 */
package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.dialogs.AlertDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.GridContentItem;
import unnamed.DialogCallback;
import unnamed.HelpTouchListener;
import unnamed.ItemListAdapter;
import unnamed.ItemSelectionListener;

public class HelpFragment extends BaseContentFragment implements ItemSelectionListener {

    private ListView listView;
    /**
     * The ids are final fields with constant initializers, so Java treats them as compile-time
     * constants and onItemSelected can use them as case labels; they must stay distinct.
     */
    private final int aboutUsId = 1;
    private final int privacyId = 2;
    private final int policyId = 3;
    private final int purchaseNoticeId = 4;
    private final int dividerId = 5;

    public static HelpFragment newInstance(Bundle args) {
        HelpFragment fragment = new HelpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        getAppComponent().inject(this);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_help, container, false);

        listView = (ListView) root.findViewById(R.id.listView);

        return root;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        listView.setOnTouchListener(new HelpTouchListener(this));

        List<GridContentItem> list = new ArrayList<GridContentItem>();

        list.add(new GridContentItem(aboutUsId, getResources().getString(R.string.section_about_us), R.drawable.ic_about_us));
        list.add(new GridContentItem(privacyId, getResources().getString(R.string.section_privacy), R.drawable.ic_privacy));
        list.add(new GridContentItem(policyId, getResources().getString(R.string.section_policy), R.drawable.ic_policy));
        list.add(new GridContentItem(purchaseNoticeId, getResources().getString(R.string.purchase_notice), R.drawable.ic_fenberia));
        // The divider row has a null title, no icon and an id with no case in onItemSelected, so
        // tapping it changes nothing.
        list.add(new GridContentItem(dividerId, null, 0));

        ItemListAdapter adapter = new ItemListAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.listener = this;
        // Must run after setAdapter, since the height comes from the adapter read off the view;
        // called earlier it would find none and return.
        adjustListViewHeight(listView);
    }

    /**
     * Adds up each row's measured height plus one divider height per gap between rows, and sets
     * that as the list's fixed height. For example, 5 rows of 48 px with a 1 px divider give 240 +
     * 4 × 1 = 244 px. The row view returned by getView is passed back into the next getView call
     * for reuse.
     */
    private static void adjustListViewHeight(ListView view) {
        ListAdapter listAdapter = view.getAdapter();

        // Returns if no adapter available
        if(listAdapter == null)
            return;

        // Measure properties to avoid scrolling in the display view
        int rowsHeight = 0;
        int defaultHeight = 0;
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.UNSPECIFIED);
        View listItem = null;
        int count = listAdapter.getCount();

        // Creating a total of all contents height
        for (int i = 0; i < count; i++) {
            listItem = listAdapter.getView(i, listItem, view);
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            rowsHeight += listItem.getMeasuredHeight();
        }

        defaultHeight = rowsHeight + (view.getDividerHeight() * (listAdapter.getCount() - 1));
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = defaultHeight;
        view.setLayoutParams(params);
    }

    @Override
    public final String getScreenName() {
        return "HelpFragment";
    }

    @Override
    public final void onItemSelected(int itemId) {

        // Only the three page cases set helpFragment; the purchase notice and any other id leave
        // it null, so no fragment replacement follows.
        BaseHelpFragment helpFragment = null;
        Bundle args = new Bundle();
        switch (itemId){
            case aboutUsId:
                helpFragment = AboutUsFragment.newInstance(args);
                break;
            case privacyId:
                helpFragment = PrivacyFragment.newInstance(args);
                break;
            case policyId:
                helpFragment = PolicyFragment.newInstance(args);
                break;
            case purchaseNoticeId:
                showPurchaseNoticeDialog();
                break;
        }

        // Throws ClassCastException if the host activity is anything other than MainActivity.
        if (helpFragment != null) {
            ((MainActivity) getActivity()).replaceFragment(helpFragment);
        }
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.section_help);
    }

    private void showPurchaseNoticeDialog(){

        // The okay text fills one button slot and the other two slots get null; the same tag
        // string names both the dialog and its DialogCallback.
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(getString(R.string.title_dialog_purchase_notice),getString(R.string.text_dialog_purchase_notice),
                "PurchaseNoticeDialog",null,getString(R.string.okay_fa),null,new DialogCallback("PurchaseNoticeDialog"));
        dialog.showDialog(getActivity().getSupportFragmentManager());
    }
}
