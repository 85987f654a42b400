/*
 * Shows bookmarked content cards in a VideoGridAdapter and keeps the list in step with bookmark
 * events. A remove request opens a confirm dialog. A positive DialogCallback marks the card
 * in_progress and asks bookmarkRepository to remove it. A BookmarkRemovedEvent then drops the card
 * from dataSource and notifies the adapter. A BookmarkAddedEvent marks the card bookmarked and
 * shows its message. Taps open purchased content or start payment, and both managers are only set
 * once onCreate injects them.
 */
package ir.fenberia.ui.recycler.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView.ItemDecoration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.dialogs.AlertDialogFragment;
import ir.fenberia.ui.fragments.ContentFragment;

import java.util.ArrayList;

import unnamed.PaymentManager;
import unnamed.BookmarkAddedEvent;
import unnamed.VideoGridAdapter;
import unnamed.BookmarkContentsSection;
import unnamed.ContentCardListener;
import unnamed.ContentCardItem;
import unnamed.BookmarkManager;
import unnamed.BookmarkRemovedEvent;
import unnamed.DialogCallback;
import unnamed.DialogResultCodes;
import unnamed.ItemListener;
import unnamed.PagedCollection;
import unnamed.PagingAdapter;
import unnamed.SpacingItemDecoration;

public class BookmarkRecyclerListFragment extends FenberiaRecyclerListFragment<ContentCardItem>
        implements ContentCardListener {


    /**
     * Injected in onCreate. removeBookmark is called on it with this fragment as the second
     * argument.
     */
    public BookmarkManager bookmarkRepository;

    public PaymentManager paymentManager;


    public static BookmarkRecyclerListFragment newInstance(Bundle args) {

        BookmarkRecyclerListFragment fragment = new BookmarkRecyclerListFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Runs after super.onCreate; bookmarkRepository and paymentManager stay null until this
        // call.
        getAppComponent().inject(this);

    }



    @Override
    public final PagedCollection<ContentCardItem> createDataSource() {
        return new BookmarkContentsSection(new ArrayList<>(), this);
    }


    @Override
    public final PagingAdapter<ContentCardItem> createAdapter(PagedCollection<ContentCardItem> dataSource, int spanCount) {
        VideoGridAdapter adapter = new VideoGridAdapter(dataSource, spanCount);
        // Card taps and remove requests from the grid reach this fragment as its
        // ContentCardListener.
        adapter.clickListener = this;
        return adapter;
    }


    @Override
    public final ItemListener<ContentCardItem> createItemListener() {
        return null;
    }


    @Override
    public final View createEmptyView(ViewGroup parent) {

        // inflate the layout
        LayoutInflater inflater =
                (LayoutInflater) getActivity()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View rootView = inflater.inflate(R.layout.layout_empty, parent, false);

        // set empty message
        ((TextView) rootView.findViewById(R.id.txt_empty_message)).setText(R.string.error_default_no_content);

        return rootView;

    }

    @Override
    public final boolean usesSwipeRefresh() {
        return true;
    }


    /**
     * Looks the card up by id, and an unknown id leaves the list untouched. The item is removed
     * from items before the notify call, so the adapter sees a matching size. For example,
     * removing index 2 of 5 leaves 4 items and reports one removal at position 2.
     */
    public void onEvent(BookmarkRemovedEvent event) {
        int index = indexOfItem(event.id);
        if (index != -1) {
            dataSource.items.remove(index);
            adapter.notifyItemRangeRemoved(index, 1);
        }
    }


    /**
     * The toast shows even when the id is not in the list, since only the state update depends on
     * the lookup.
     */
    public void onEvent(BookmarkAddedEvent event) {
        updateItemState(event.id, "bookmarked");
        Toast.makeText(getActivity(), event.message, Toast.LENGTH_LONG).show();
    }

    // on positive confirm for remove
    public void onEvent(DialogCallback callback) {
        // Acts only on this fragment's remove dialog, and only when the result is positive; both
        // the tag and the result code must match.
        if (callback.tag.equals("REMOVE_CONFIRM_DIALOG_FILTER") && callback.resultCode == DialogResultCodes.POSITIVE) {
            // args[0] holds the item id that onRemoveRequest put into the callback; the cast
            // expects an Integer.
            Integer id = (Integer) callback.args[0];
            // The card is marked in_progress before the remove request is sent, so the row shows
            // the pending state first.
            updateItemState(id, "in_progress");
            bookmarkRepository.removeBookmark(id, this);
        }
    }


    @Override
    public final void onItemClick(ContentCardItem item) {
        // An available item opens the content page. Otherwise content is requested through
        // paymentManager, which must already be injected.
        if (item.isPurchased) {
            ((MainActivity) getActivity()).replaceFragment(
                    ContentFragment.newInstance(null, item.contentSerieId, item.id, item.id));
        } else {
            paymentManager.requestPayment(getActivity(), item.purchaseKeyword, 1, item.id);
        }
    }


    @Override
    public final void onRemoveRequest(ContentCardItem item) {
        // The same tag is given to the dialog and to its DialogCallback, which is what
        // onEvent(DialogCallback) checks. item.id travels in the callback args.
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                null,
                getResources().getString(R.string.dialog_msg_remove_offline_content_confirm),
                "REMOVE_CONFIRM_DIALOG_FILTER",
                getResources().getString(R.string.dialog_action_remove_download_title),
                null,
                getResources().getString(R.string.dialog_action_cancel_title),
                new DialogCallback("REMOVE_CONFIRM_DIALOG_FILTER", item.id));

        // Uses the child fragment manager, so the dialog is attached to this fragment rather than
        // to the activity.
        dialog.showDialog(getChildFragmentManager());
    }


    @Override
    protected final ItemDecoration createItemDecoration() {
        return new SpacingItemDecoration(0, 0, 0, 0, 1);
    }


    /**
     * Linear scan that returns the first position whose item id equals the given id, or -1 when
     * none matches or the list is empty. The ids are compared with equals, so they match by value;
     * for example, an id of 42 stored at position 3 returns 3.
     */
    private int indexOfItem(Object id) {
        int index = -1;
        for (int i = 0; i < dataSource.items.size(); i++) {
            ContentCardItem media = dataSource.items.get(i);
            if (media.id.equals(id)) {
                index = i;
                break;
            }
        }
        return index;
    }


    /**
     * Sets the status string on the matching card and redraws only that row; ids not in the list
     * are ignored.
     */
    private void updateItemState(Integer itemId, String state) {
        int index = indexOfItem(itemId);
        if (index != -1) {
            dataSource.getItem(index).status = state;
            adapter.notifyItemChanged(index);
        }
    }


}
