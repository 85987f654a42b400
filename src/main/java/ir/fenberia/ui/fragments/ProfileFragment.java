/*
 * Account menu that lists entries for password, nickname, profile details, purchases, active
 * packages, bookmarks and logout, each tagged with an integer id. setupMenu picks the password and
 * nickname entries from the injected AccountManager's current state, attaches an ItemGridAdapter
 * with this fragment as callback, and fixes the ListView height to fit every row. onItemClick maps
 * a tapped id to a new fragment shown through MainActivity, or to a nickname or exit dialog. A
 * ProfileUpdateEvent on the default EventBus reruns setupMenu so the entries follow account
 * changes.
 */
package ir.fenberia.ui.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import javax.inject.Inject;

import ir.fenberia.R;
import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.dialogs.AlertDialogFragment;
import ir.fenberia.ui.dialogs.NickNameDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountManager;
import unnamed.DialogArgs;
import unnamed.DialogCallback;
import unnamed.GridContentItem;
import unnamed.ItemClickCallback;
import unnamed.ItemGridAdapter;
import unnamed.ProfileTouchListener;
import unnamed.ProfileUpdateEvent;
import de.greenrobot.event.EventBus;

public class ProfileFragment extends BaseContentFragment implements ItemClickCallback {

    @Inject
    public AccountManager accountManager;

    private ListView listView;

    /**
     * Ids are final with constant initializers, making them compile-time constants usable as
     * switch labels in onItemClick; they must stay distinct, and 0, used by the unnamed separator
     * row, matches none of them.
     */
    private final int bookmarksId = 9;

    private final int editNickNameId = 7;

    private final int changePasswordId = 1;
    private final int setNickNameId = 8;
    private final int setPasswordId = 2;

    private final int dividerId = 6;
    private final int exitId = 5;

    private final int purchasedContentsId = 3;
    private final int purchasedPackagesId = 4;
    private final int activePackagesId = 10;
    private final int changeProfileId = 11;

    /**
     * Any Bundle is stored as the arguments; nothing in this class reads them.
     */
    public static ProfileFragment newInstance(Bundle args) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle state) {
        super.onCreate(state);
        getAppComponent().inject(this);
        helpEnabled = true;
        // Registers here, unregisters in onDestroyView(); ProfileUpdateEvent rebuilds the menu.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_profile, container, false);

        listView = (ListView) root.findViewById(R.id.listView);

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupMenu();
    }

    private void setupMenu(){

        listView.setOnTouchListener(new ProfileTouchListener(this));

        List<GridContentItem> list = new ArrayList<GridContentItem>();

        // A stored password offers change password (id 1), otherwise set password (id 2);
        // onItemClick opens a different screen for each.
        if(accountManager.hasPassword){
            list.add(new GridContentItem(changePasswordId, getResources().getString(R.string.change_password), R.drawable.ic_lock_black_36dp, false));
        } else {
            list.add(new GridContentItem(setPasswordId, getResources().getString(R.string.section_set_password_fa), R.drawable.ic_lock_black_36dp, false));
        }

        // Edit and set nickname get separate ids, but onItemClick opens the same nickname dialog
        // for both.
        if(accountManager.hasNickName()){
            list.add(new GridContentItem(editNickNameId, getResources().getString(R.string.edit_nick_name), R.drawable.ic_lock_black_36dp, false));
        } else {
            list.add(new GridContentItem(setNickNameId, getResources().getString(R.string.section_set_nick_name), R.drawable.ic_lock_black_36dp, false));
        }

        list.add(new GridContentItem(changeProfileId, getResources().getString(R.string.profile_information), R.drawable.ic_user, false));
        list.add(new GridContentItem(purchasedContentsId, getResources().getString(R.string.profile_purchase_content), R.drawable.ic_av_play_circle_outline, false));
        list.add(new GridContentItem(purchasedPackagesId, getResources().getString(R.string.profile_purchase_package), R.drawable.ic_fenberia, false));
        list.add(new GridContentItem(activePackagesId, getResources().getString(R.string.active_package_page_title), R.drawable.ic_buy, false));

        list.add(new GridContentItem(bookmarksId, getResources().getString(R.string.bookmark_title), R.drawable.ic_star_black_36dp, false));

        // Separator row with id 0 and the trailing flag true, unlike every other item; its id has
        // no case, so it does nothing on tap.
        list.add(new GridContentItem(0, null, 0, true));

        list.add(new GridContentItem(exitId, getResources().getString(R.string.logout), R.drawable.ic_exit, false));

        // dividerId has no case in onItemClick, so tapping it does nothing.
        list.add(new GridContentItem(dividerId, null, 0, false));

        ItemGridAdapter adapter = new ItemGridAdapter(getActivity(), list);
        listView.setAdapter(adapter);
        adapter.listener = this;

        // Runs after setAdapter, because the height is computed from the adapter read off the
        // view.
        adjustListViewHeight(listView);
    }

    /**
     * Fits the list to its content by adding each row's measured height and one divider height per
     * gap between rows. With 10 rows of 56 px and a 2 px divider that is 560 + 9 × 2 = 578 px.
     * Without an adapter the view is left as it was.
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
        return "ProfileFragment";
    }

    @Override
    public final void onItemClick(int itemId) {

        // Only cases that open a screen set fragment; dialog cases and unknown ids leave it null,
        // so nothing is replaced.
        BaseContentFragment fragment = null;

        Bundle args = new Bundle();

        switch (itemId){
            case changePasswordId:
                fragment = ChangePasswordFragment.newInstance(args);
                break;
            case setPasswordId:
                fragment = SetPasswordFragment.newInstance(false);
                break;

            case editNickNameId:
                showNickNameDialog(getActivity());
                break;
            case setNickNameId:
                showNickNameDialog(getActivity());
                break;
            case bookmarksId:
                fragment = BookmarkFragment.newInstance(args);
                break;
            case purchasedContentsId:
                fragment = new PurchasedContentsAndContentSeriesFragment();
                break;
            case purchasedPackagesId:
                fragment = new PurchasedPackagesFragment();
                break;
            case activePackagesId:
                fragment = new ActivePackageContentFragment();
                break;
            case changeProfileId:
                fragment = new ChangeProfileFragment();
                break;
            case exitId:
                // Logout only asks for confirmation here: the dialog gets cancel and off button
                // texts with a null middle slot, and its DialogCallback is tagged ExitDialog like
                // the dialog itself.
                FragmentActivity activity = getActivity();
                Resources res = activity.getResources();
                AlertDialogFragment dialog = AlertDialogFragment.newInstance(res.getString(R.string.exit_msg),res.getString(R.string.turn_off),
                        "ExitDialog",res.getString(R.string.cancel),null,res.getString(R.string.off),new DialogCallback("ExitDialog"));
                dialog.showDialog(activity.getSupportFragmentManager());
                break;
        }

        // The host must be a MainActivity, or the cast throws ClassCastException.
        if (fragment != null) {
            ((MainActivity) getActivity()).replaceFragment(fragment);
        }

    }

    /**
     * Static, so it depends only on the activity passed in; the nickname dialog is shown through
     * that activity's support fragment manager, with a filter string in its args.
     */
    private static void showNickNameDialog(final FragmentActivity activity){
        DialogArgs args = new DialogArgs("NICK_NAME_DIALOG_FILTER");
        NickNameDialogFragment dialog = NickNameDialogFragment.newInstance(args);
        dialog.showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Rebuilds the whole menu, replacing the adapter and touch listener, so the password and
     * nickname entries match the account after an update.
     */
    public void onEvent(ProfileUpdateEvent event) {
        setupMenu();
    }

    @Override
    public final String getTitle() {
        return getResources().getString(R.string.section_home);
    }
}
