/*
 * Hosts the app's four bottom-bar tabs (home, categories, search, profile) and the sign-in
 * screens, showing one fragment at a time in the content frame through FragmentNavigator.
 * Switching tabs or opening a screen pushes the shown fragment with its tab index onto backStack,
 * and Back pops that pair to restore both. selectedTab and currentFragment are the state every
 * navigation path updates, and after each swap updateToolbarForFragment reshapes the toolbar, app
 * bar and bottom bar from the shown fragment's flags. EventBus events drive the sign-in steps,
 * logout, fullscreen mode and the storage-permission result that starts an update check, while
 * onNewIntent opens deep links.
 */
package ir.fenberia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import co.ronash.pushe.Pushe;

import ir.fenberia.R;
import ir.fenberia.ui.FlingScrollingViewBehavior;
import ir.fenberia.ui.bottomnavigation.BottomNavigation;
import ir.fenberia.ui.bottomnavigation.BottomNavigationBehavior;
import ir.fenberia.ui.fragments.ActivationFragment;
import ir.fenberia.ui.fragments.BaseContentFragment;
import ir.fenberia.ui.fragments.CategoryListContentFragment;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.ForgotCodeActivationFragment;
import ir.fenberia.ui.fragments.ForgotPasswordFragment;
import ir.fenberia.ui.fragments.HomeContentFragment;
import ir.fenberia.ui.fragments.LoginFragment;
import ir.fenberia.ui.fragments.ProfileFragment;
import ir.fenberia.ui.fragments.RegistrationFragment;
import ir.fenberia.ui.fragments.ResetPasswordFragment;
import ir.fenberia.ui.fragments.SearchTabFragment;
import ir.fenberia.ui.fragments.SetPasswordFragment;
import ir.fenberia.ui.fragments.WebViewFragment;
import ir.fenberia.views.FenberiaTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.UpdateDialog;
import unnamed.VersionCheckTask;
import unnamed.UpdateJsonSchema;
import unnamed.AppInfo;
import unnamed.UpdateRequestBuilder;
import de.greenrobot.event.EventBus;
import unnamed.PushMessageHandlerHolder;
import unnamed.AccountManager;
import unnamed.UserStateListener;
import unnamed.FragmentNavigator;
import unnamed.PermissionDialogListener;
import unnamed.PreferenceStore;
import unnamed.GeneralService;
import unnamed.HelpClickListener;
import unnamed.ActivityStrings;
import unnamed.BackClickListener;
import unnamed.SerialNumberSentCallback;
import unnamed.AuthStateStepMap;
import unnamed.ToolbarListener;
import unnamed.BottomNavigationItem;
import unnamed.ReservedPlaceholder;
import unnamed.DialogCallback;
import unnamed.DialogResultCodes;
import unnamed.ArgsHolder;
import unnamed.TextValue;
import unnamed.ArrayPair;
import unnamed.ReservedMarker;
import unnamed.ActivityCallbacks;
import unnamed.FullscreenEvent;
import unnamed.DeviceIdProvider;
import unnamed.CustomTypefaceSpan;
import unnamed.LoginResponse;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;

/**
 * Receives tab taps from the bottom bar, which onCreate wires to this activity. The onEvent
 * methods receive events posted to the default EventBus from registration in onCreate until
 * unregistration in onDestroy.
 */
public class MainActivity extends BaseContentActivity implements ToolbarListener, ActivityCallbacks {

    /**
     * Layout params of the content frame. updateToolbarForFragment sets their behavior to a
     * ScrollingViewBehavior or to null, so the content either sits below the app bar or is laid
     * out without it.
     */
    private CoordinatorLayout.LayoutParams contentLayoutParams;
    /**
     * Behavior taken from the app bar's layout params. It is used to fling the app bar fully open
     * when a fragment that is neither tabbed nor scrolling is shown.
     */
    private FlingScrollingViewBehavior scrollBehavior;
    /**
     * The toolbar's params inside the AppBarLayout. Their height and scroll flags are rewritten
     * for each shown fragment.
     */
    private AppBarLayout.LayoutParams appBarParams;

    private AppBarLayout appBarLayout;
    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private BottomNavigation bottomNavigation;
    /**
     * Fragment shown for selectedTab. A null value means there is nothing to push onto backStack
     * on the next switch, which is the state initHomeAndPermissions sets before showing home.
     */
    private Fragment currentFragment;

    /**
     * Tab index: 0 home, 1 category, 2 search, 3 profile. The order comes from the items list in
     * onCreate and matches createFragment.
     */
    private int selectedTab = 0;
    public DeviceIdProvider deviceIdProvider;
    public GeneralService generalService;
    public PreferenceStore preferenceStore;

    private ImageView backIcon;
    private ImageView actionIcon;

    public AccountManager accountManager;
    public PermissionDialogListener permissionDialogListener;

    /**
     * Set once a sign-in step finishes, so initHomeAndPermissions resets to home even though a
     * content fragment is already shown. Nothing here sets it back to false, so later calls keep
     * resetting to home.
     */
    private boolean registrationRequested = false;
    /** Set while onCreate hands its own intent to onNewIntent, after it has set up home and asked for permissions. */
    private boolean homeSetUp;
    /**
     * Handles taps on the toolbar's action icon.
     */
    private View.OnClickListener actionClickListener = new HelpClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Injection fills accountManager, preferenceStore, generalService, deviceIdProvider and
        // permissionDialogListener. It must run before any of them is used below.
        getAppComponent().inject(this);
        EventBus.getDefault().register(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        backIcon = (ImageView) toolbar.findViewById(R.id.back_icon);
        actionIcon = (ImageView) toolbar.findViewById(R.id.action_icon);
        backIcon.setOnClickListener(new BackClickListener(this));
        actionIcon.setOnClickListener(actionClickListener);

        appBarLayout = (AppBarLayout) findViewById(R.id.appbar_layout);
        coordinatorLayout = (CoordinatorLayout) findViewById(R.id.coordinator_layout);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        // The cast only works if the layout gives the app bar a FlingScrollingViewBehavior; any
        // other behavior throws ClassCastException.
        scrollBehavior = (FlingScrollingViewBehavior) params.getBehavior();

        appBarParams = (AppBarLayout.LayoutParams) toolbar.getLayoutParams();
        FrameLayout contentWrapper = (FrameLayout) findViewById(R.id.content);
        contentLayoutParams = (CoordinatorLayout.LayoutParams) contentWrapper.getLayoutParams();

        bottomNavigation = (BottomNavigation) findViewById(R.id.bottom_navigation);

        // The order of these four items fixes the tab indexes that createFragment and the checks
        // for tab 3 rely on.
        List<BottomNavigationItem> items = new ArrayList<>();
        items.add(new BottomNavigationItem(getResources().getString(R.string.page_home), R.drawable.ic_home));
        items.add(new BottomNavigationItem(getResources().getString(R.string.page_category), R.drawable.ic_menu));
        items.add(new BottomNavigationItem(getResources().getString(R.string.page_search), R.drawable.ic_search));
        items.add(new BottomNavigationItem(getResources().getString(R.string.page_profile), R.drawable.ic_user));

        bottomNavigation.items.addAll(items);
        bottomNavigation.refreshItems();

        bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.navigationBarColor));
        bottomNavigation.setOnTabSelectedListener(this);

        // When logged in and started by anything other than a launcher MAIN intent, such as a push
        // or a link, home is set up and then the intent is routed through onNewIntent. homeSetUp
        // stops onNewIntent from running initHomeAndPermissions a second time when the link opens
        // nothing.
        if (accountManager.isLoggedIn()) {
            if (!Intent.ACTION_MAIN.equalsIgnoreCase(getIntent().getAction())) {
                initHomeAndPermissions();
                homeSetUp = true;
                onNewIntent(getIntent());
                homeSetUp = false;
            } else {
                initHomeAndPermissions();
            }
        } else {
            // When logged out, the bottom bar is hidden and the compact registration layout fills
            // the screen with no back-stack entry.
            bottomNavigation.setVisibility(View.GONE);
            FragmentNavigator.replaceFragment(this, RegistrationFragment.newInstance(R.layout.compact_fragment_registration), false);
            updateToolbarForFragment();
        }
        if (accountManager.isLoggedIn()) {
            // While logged in, the user is fetched on every creation, and the result is handled
            // through UserStateListener with the accountManager.
            accountManager.accountService.fetchUser(this, new UserStateListener(accountManager));
        }
        boolean serialNumberSent = preferenceStore.getBoolean(PreferenceStore.serialNumberSentKey);

        // The device hash is sent only while the stored flag is false. An empty hash skips the
        // request altogether.
        if (!serialNumberSent) {
            final String serialNumber = deviceIdProvider.getDeviceHash();
            if (!TextUtils.isEmpty(serialNumber)) {
                SerialNumberSentCallback callback = new SerialNumberSentCallback(this);
                generalService.sendSerialNumber(serialNumber, "7", this, callback);
            }
        }
        // Push messaging is started here, and the handler holder is told about this activity
        // before any intent reaches handleIntent.
        Pushe.initialize(this, true);
        PushMessageHandlerHolder.instance.onActivityCreated(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab index is read back in onRestoreInstanceState.
        outState.putInt("tab_id", selectedTab);
        outState.putBoolean("BUNDLE_KEY_IS_SAVED_INSTANCE", true);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After recreation, the fragment re-attached in the content frame becomes currentFragment
        // again, so the next tab switch pushes it onto backStack.
        currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        selectedTab = savedInstanceState.getInt("tab_id");
        if (bottomNavigation != null) {
            bottomNavigation.setCurrentItem(selectedTab, false);
        }
    }

    @Override
    public final void setToolbarBackground(int color) {
        // setBackground exists from API 16. Older devices use setBackgroundDrawable instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            toolbar.setBackground(new ColorDrawable(color));
        } else {
            toolbar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    @Override
    public final void setToolbarTitle(String title) {
        // The built-in title is blanked, and text goes into the custom title view instead. A null
        // or empty title clears that view.
        toolbar.setTitle("");
        if (TextUtils.isEmpty(title)) {
            ((FenberiaTextView)toolbar.findViewById(R.id.title_text_view)).setText("");
        } else {
            SpannableString s = new SpannableString(title);
            // The typeface span is created once and cached on fontManager, so every title shares
            // it. The size span is a fixed pixel size taken from the dimension resource.
            if (fontManager.typefaceSpan == null) {
                fontManager.typefaceSpan = new CustomTypefaceSpan(fontManager);
            }
            s.setSpan(fontManager.typefaceSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.toolbar_title_text_size)), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((FenberiaTextView)toolbar.findViewById(R.id.title_text_view)).setText(s);
        }
    }

    @Override
    public final void setBackIconVisible(boolean visible) {
        if (visible) {
            backIcon.setVisibility(View.VISIBLE);
        } else {
            backIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setActionIconVisible(boolean visible) {
        if (visible) {
            actionIcon.setVisibility(View.VISIBLE);
        } else {
            actionIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // Back does anything only when a content fragment is shown and isBackAllowed returns true.
        // A missing fragment, or a null or false answer, swallows the press.
        BaseContentFragment contentFragment = FragmentNavigator.getContentFragment(this);
        Boolean isBackAllowed = contentFragment == null ? null : contentFragment.isBackAllowed();
        if (contentFragment != null && isBackAllowed != null && isBackAllowed) {
            if (!backStack.isEmpty()) {
                // The pair holds the tab index in first and the fragment in second. Both are
                // restored so the bottom bar and the content agree.
                Pair<Integer, Fragment> p = popTopFragment();
                int topFragmentTabId = p.first;
                Fragment topFragment = p.second;
                selectedTab = topFragmentTabId;
                bottomNavigation.setCurrentItem(selectedTab, false);
                currentFragment = topFragment;
                displayFragment(topFragment);
                updateToolbarForFragment();
            } else {
                // With an empty backStack, the default Back handling runs.
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        BaseContentFragment fragment = null;
        // Launcher MAIN intents stop here, so they never reach the push handler below.
        if (Intent.ACTION_MAIN.equalsIgnoreCase(intent.getAction())) return;
        Uri uri = intent.getData();
        // The host is matched without regard to case. For contentSerie, an id of "42" opens
        // ContentFragment.newInstance(null, 42, -1, -1), while "abc" throws NumberFormatException,
        // is ignored, and leaves fragment null. The link host opens its url in a WebViewFragment.
        // The list, main and inbox hosts and any other host open nothing.
        if (uri != null) {
            String host = intent.getData().getHost();
            if (!TextUtils.isEmpty(host)) {
                if (host.equalsIgnoreCase("contentSerie")) {
                    String id = intent.getData().getQueryParameter("contentSerieId");
                    if (!TextUtils.isEmpty(id)) {
                        try {
                            fragment = ContentFragment.newInstance(null, Integer.parseInt(id), -1, -1);
                        } catch (NumberFormatException e) {
                        }
                    }
                } else if (host.equalsIgnoreCase("list")) {

                } else if (host.equalsIgnoreCase("link")) {
                    String url = intent.getData().getQueryParameter("url");
                    if (!TextUtils.isEmpty(url)) {
                        fragment = WebViewFragment.newInstance(url);
                    }
                } else if (host.equalsIgnoreCase("main")) {

                } else if (host.equalsIgnoreCase("inbox")) {

                }
            }
        }
        // When no screen was opened, home is set up instead, unless onCreate has already done it.
        if (fragment == null) {
            if (!homeSetUp) initHomeAndPermissions();
        } else {
            // replaceFragment pushes the current screen, so Back returns from the opened link.
            replaceFragment(fragment);
        }
        // Every non-MAIN intent reaches the push handler, whether or not a screen was opened.
        PushMessageHandlerHolder.instance.handleIntent(intent);
    }

    @Override
    public final void onTabSelected(int id) {
        if (currentFragment != null) {
            // The outgoing fragment is pushed under the old tab index before selectedTab changes.
            pushFragment(selectedTab, currentFragment);
        }
        selectedTab = id;
        currentFragment = getFragmentAt(selectedTab);
        // A null result from getFragmentAt leads to a new fragment for the tab.
        if (currentFragment == null) {
            currentFragment = createFragment(selectedTab);
        }
        displayFragment(currentFragment);
        // On the profile tab, switchToCurrentTabFragment swaps in whichever of profile or
        // registration matches the current login state.
        if (id == 3) {
            switchToCurrentTabFragment();
        }
        updateToolbarForFragment();
    }

    @Override
    public final void onItemReselected() {
        // A repeat tap leaves the tab as it is.
    }

    @Override
    public final void onRefreshRequested() {
        // Rebuilds the current tab only if its fragment class no longer matches the login state.
        switchToCurrentTabFragment();
    }

    @Override
    public final void onFragmentChanged() {
        updateToolbarForFragment();
    }

    /**
     * Opens a screen within the current tab. The outgoing fragment is pushed under the same tab
     * index, so Back returns to it without changing tabs.
     */
    public final void replaceFragment(Fragment fragment) {
        if (currentFragment != null) {
            pushFragment(selectedTab, currentFragment);
        }
        currentFragment = fragment;
        displayFragment(fragment);
        updateToolbarForFragment();
    }

    /**
     * When a behavior is present, it animates the bar back only if it marked the bar hidden.
     * Without one, the bar slides to translation 0 over 300 ms. The bar's own hidden flags are
     * cleared in either case.
     */
    private void showBottomNavigation() {
        if (bottomNavigation != null) {
            if (bottomNavigation.behavior != null) {
                BottomNavigationBehavior behavior = bottomNavigation.behavior;
                if (behavior.hidden) {
                    behavior.hidden = false;
                    behavior.animateTranslation(bottomNavigation, 0, true, true);
                }
            } else {
                ViewCompat.animate(bottomNavigation).translationY(0.0F).setInterpolator(new LinearOutSlowInInterpolator()).setDuration(300L).start();
            }
            bottomNavigation.hidden = false;
            bottomNavigation.pendingHide = false;
        }
    }

    /**
     * There are three cases. A behavior hides the bar by navigationHeight. Inside a
     * CoordinatorLayout without a behavior, only the hidden and pendingHide flags are set.
     * Otherwise the bar slides down by its height over 300 ms.
     */
    private void hideBottomNavigation() {
        if (bottomNavigation != null) {
            if (bottomNavigation.behavior != null) {
                bottomNavigation.behavior.hideView(bottomNavigation, bottomNavigation.navigationHeight, true);
            } else if (bottomNavigation.getParent() instanceof CoordinatorLayout) {
                bottomNavigation.hidden = true;
                bottomNavigation.pendingHide = true;
            } else {
                ViewCompat.animate(bottomNavigation).translationY(bottomNavigation.navigationHeight).setInterpolator(new LinearOutSlowInInterpolator()).setDuration(300L).start();
            }
        }
    }

    private void handleRegistrationRequest() {
        // If backStack is empty or the profile tab is not selected, fragments are popped back to
        // the one tagged "RegistrationFragment" and the view resets to home. On the profile tab
        // with history, that tab is rebuilt instead, so registration gives way to the profile.
        if (backStack.isEmpty() || selectedTab != 3) {
            FragmentNavigator.popBackStackTo(this, "RegistrationFragment");
            registrationRequested = true;
            initHomeAndPermissions();
        } else {
            switchToCurrentTabFragment();
        }
    }

    public void onEvent(FullscreenEvent event) {
        // Fullscreen hides both the bottom bar and the toolbar. Leaving fullscreen brings both
        // back.
        if (event.fullscreen) {
            hideBottomNavigation();
            toolbar.setVisibility(View.GONE);
        } else {
            showBottomNavigation();
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    public void onEvent(ReservedMarker marker) {
        // Selects the profile tab, which is index 3.
        bottomNavigation.setCurrentItem(3, true);
    }

    public void onEvent(ArgsHolder argsHolder) {
        BaseContentFragment fragment = null;
        boolean backStackEnabled = true;
        // The event code is a 1-based index into AuthStateStepMap.mapping. A code of 0, or one
        // past the array's length, throws ArrayIndexOutOfBoundsException. Steps 1 to 4 act and
        // return, while steps 5 to 10 build a sign-in screen to show.
        switch (AuthStateStepMap.mapping[argsHolder.code - 1]) {
            case 1: {
                handleRegistrationRequest();
                return;
            }
            case 2: {
                handleRegistrationRequest();
                return;
            }
            case 3: {
                FragmentNavigator.popBackStackTo(this, "RegistrationFragment");
                registrationRequested = true;
                initHomeAndPermissions();
                return;
            }

            case 4: {
                onBackPressed();
                return;
            }
            case 5: {
                backStackEnabled = true;
                fragment = LoginFragment.newInstance(new Bundle());
                break;
            }
            case 6: {
                fragment = ForgotPasswordFragment.newInstance(new Bundle());
                break;
            }
            case 7: {
                // In the sign-in steps, args[0] is the mobile number, except in step 9, where
                // args[0] is the LoginResponse and args[1] is the mobile number.
                String mobileNumber = (String) argsHolder.args[0];
                fragment = ActivationFragment.newInstance(mobileNumber);
                break;
            }
            case 8: {
                String mobileNumber = (String) argsHolder.args[0];
                fragment = ForgotCodeActivationFragment.newInstance(mobileNumber);
                break;
            }
            case 9: {
                LoginResponse loginData = (LoginResponse) argsHolder.args[0];
                String mobileNumber = (String) argsHolder.args[1];
                fragment = ResetPasswordFragment.newInstance(loginData, mobileNumber);
                break;
            }
            case 10: {
                // Step 10 is the only step that turns off FragmentNavigator's back-stack entry.
                // This flag is used only when backStack is empty.
                backStackEnabled = false;
                fragment = SetPasswordFragment.newInstance(true);
                break;
            }
        }
        // With an empty backStack, the screen goes through FragmentNavigator with
        // backStackEnabled. Otherwise replaceFragment pushes the current fragment onto backStack,
        // and backStackEnabled is not used.
        if (backStack.isEmpty()) {
            FragmentNavigator.replaceFragment(this, fragment, backStackEnabled);
        } else {
            replaceFragment(fragment);
        }
    }

    /**
     * The profile's exit dialog: its "off" button, the negative one, logs out.
     */
    public void onEvent(DialogCallback dialogCallback) {
        if ("ExitDialog".equals(dialogCallback.tag) && dialogCallback.resultCode == DialogResultCodes.NEGATIVE) {
            // Storing a null login with false logs the user out. The tab rebuild that follows then
            // shows registration on the profile tab.
            accountManager.saveLogin(null, null, false, null, null);
            switchToCurrentTabFragment();
        }
    }

    public void onEvent(ReservedPlaceholder reservedPlaceholder) {
        // This acts only on the profile tab and only when backStack holds history.
        if (backStack.isEmpty() || selectedTab != 3) return;
        switchToCurrentTabFragment();
    }

    public void onEvent(TextValue textValue) {
        // initHomeAndPermissions posts this value when the storage permission is already granted,
        // and that starts the update check.
        if (textValue.value.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            checkForUpdate();
        }
    }

    public void onEvent(ArrayPair arrayPair) {
        // Only the first permission in the result is checked. A grant starts the update check, and
        // a denial does nothing.
        if (arrayPair.values.length > 0 && arrayPair.names[0].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (arrayPair.values[0] == PackageManager.PERMISSION_GRANTED) {
                checkForUpdate();
            }
        }
    }

    private void checkForUpdate() {
        // The four names are the JSON fields that UpdateJsonSchema is given.
        UpdateJsonSchema schema = new UpdateJsonSchema("downloadUrl", "fileName", "versionNumber", "isForced");
        ActivityStrings registry = new ActivityStrings(this);
        // A system property can override the version-check address. When it is unset, the built-in
        // default is used.
        UpdateRequestBuilder updateRequestBuilder = new UpdateRequestBuilder(System.getProperty("fenberia.version.url", "http://api.vendor.example/api/app/player/112/newer"), schema).setMaxUrlLength(200).setStringRegistry(registry);
        AppInfo info = updateRequestBuilder.build();
        UpdateDialog updateDialog = new UpdateDialog(this, info);
        ConnectivityManager connMgr = (ConnectivityManager)
                updateDialog.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // With no active connected network, the check is skipped without any notice.
        boolean isConnected = (networkInfo != null && networkInfo.isConnected());
        if (isConnected) {
            new VersionCheckTask(updateDialog).execute();
        }
    }

    private void initHomeAndPermissions() {
        // The bottom bar is made visible on every call, even when home is not reset.
        bottomNavigation.setVisibility(View.VISIBLE);
        BaseContentFragment contentFragment = FragmentNavigator.getContentFragment(this);
        // Home is shown on first start, when the content frame is empty, or after a finished
        // sign-in step while a content fragment is shown.
        boolean showHome = (contentFragment != null && registrationRequested) || (getSupportFragmentManager().findFragmentById(R.id.content) == null);
        if (showHome) {
            // A finished sign-in flow starts over on the home tab.
            selectedTab = 0;
            // currentFragment is nulled before replaceFragment so the outgoing screen is not
            // pushed onto the stack that was just cleared.
            currentFragment = null;
            backStack.clear();
            bottomNavigation.setCurrentItem(0, false);
            replaceFragment(createFragment(0));
        }
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // Once the user has been asked, only ask again if a rationale may be shown; otherwise open the app settings
            if (permissionDialogListener.preferences.getBoolean(PreferenceStore.versioned(new StringBuilder("ONCE_ASKED_FOR_PERMISSION_").append("android.permission.WRITE_EXTERNAL_STORAGE".equals("android.permission.WRITE_EXTERNAL_STORAGE") ? "EXTERNAL_STORAGE" : "android.permission.WRITE_EXTERNAL_STORAGE".equals("android.permission.RECEIVE_SMS") ? "RECEIVE_SMS" : null).toString()))) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionDialogListener.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
                } else {
                    // This opens the app's system details page, where the user can grant the
                    // permission by hand.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            } else {
                PermissionDialogListener.requestPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            }
        } else {
            // The permission is already held, so the TextValue event starts the update check
            // straight away.
            EventBus.getDefault().post(new TextValue("android.permission.WRITE_EXTERNAL_STORAGE"));
        }
    }

    /**
     * Builds a new fragment for a tab index. The profile tab gives ProfileFragment or the full
     * registration layout, depending on login state at the moment of the call. Any index outside 0
     * to 3 returns null.
     */
    private Fragment createFragment(int item) {
        BaseContentFragment f = null;
        switch (item) {
            case 0:
                f = HomeContentFragment.newInstance(new Bundle());
                break;
            case 1:
                f = CategoryListContentFragment.newInstance(new Bundle());
                break;
            case 2:
                f = SearchTabFragment.newInstance(new Bundle());
                break;
            case 3:
                f = accountManager.isLoggedIn() ? ProfileFragment.newInstance(new Bundle()) : RegistrationFragment.newInstance(R.layout.fragment_registration);
                break;
        }
        return f;
    }

    private void switchToCurrentTabFragment() {
        // The new fragment is built only to learn which class belongs on the tab now.
        // currentFragment must not be null here.
        Fragment f = createFragment(selectedTab);
        if (currentFragment.getClass() != f.getClass()) {
            Fragment fragment = findFragment(selectedTab);
            // A fragment from findFragment is reused only when its class matches. For example,
            // after logout on the profile tab, a shown ProfileFragment and a RegistrationFragment
            // candidate differ, so registration is shown without pushing the old screen.
            if (fragment == null || fragment.getClass() != f.getClass()) {
                fragment = f;
            }
            currentFragment = fragment;
            displayFragment(fragment);
        }
        updateToolbarForFragment();
    }

    private void updateToolbarForFragment() {
        BaseContentFragment contentFragment = FragmentNavigator.getContentFragment(this);
        // Nothing changes when no content fragment is shown.
        if (contentFragment != null) {
            // The action bar height comes from DefaultTheme's actionBarSize. A fragment with
            // actionBarHidden gets a toolbar height of 0.
            TypedArray actionBarSize = contentFragment
                    .getContext().getTheme().obtainStyledAttributes(R.style.DefaultTheme, new int[]{R.attr.actionBarSize});
            appBarParams.height = contentFragment.actionBarHidden ? 0 : contentFragment.getResources().getDimensionPixelSize(actionBarSize
                    .getResourceId(0, 0));
            // The TypedArray is released right after its single value is read.
            actionBarSize.recycle();
            if (contentFragment.bottomNavigationVisible) {
                showBottomNavigation();
            } else {
                hideBottomNavigation();
            }
            // Elevation is set only on API 21 and up. Tabbed, scrolling and search pages get a
            // flat bar, and other pages get 8.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (contentFragment.tabbedPage || contentFragment.scrollEnabled || contentFragment.searchEnabled) {
                    appBarLayout.setElevation(0.0F);
                    toolbar.setElevation(0.0F);
                } else {
                    appBarLayout.setElevation(8.0F);
                    toolbar.setElevation(8.0F);
                }
            }
            // Scrolling pages get a transparent toolbar that stays fixed, and the content has no
            // behavior, so it is not placed below the app bar.
            if (contentFragment.scrollEnabled) {
                int color = getResources().getColor(android.R.color.transparent);
                toolbar.setTitleTextColor(color);
                toolbar.setSubtitleTextColor(color);
                setToolbarBackground(Color.TRANSPARENT);
                if (appBarParams != null) {
                    appBarParams.setScrollFlags(0);
                }
                if (contentLayoutParams != null) {
                    contentLayoutParams.setBehavior(null);
                }
            } else {
                setToolbarBackground(getResources().getColor(R.color.primaryDarkColor));
                if (contentFragment.tabbedPage) {
                    if (appBarParams != null) {
                        // 5 is SCROLL_FLAG_SCROLL (1) plus SCROLL_FLAG_ENTER_ALWAYS (4). The
                        // toolbar scrolls away and comes back on any upward scroll.
                        appBarParams.setScrollFlags(5);
                    }
                } else {
                    // Other pages get an app bar that is flung fully open and kept fixed.
                    scrollBehavior.flingExpand(coordinatorLayout, appBarLayout);
                    if (appBarParams != null) {
                        appBarParams.setScrollFlags(0);
                    }
                }
                if (contentLayoutParams != null) {
                    // When the action bar is shown, the content is placed below it. Otherwise the
                    // whole app bar is hidden and the content has no behavior.
                    if (!contentFragment.actionBarHidden) {
                        contentLayoutParams.setBehavior(new AppBarLayout.ScrollingViewBehavior());
                        appBarLayout.setVisibility(View.VISIBLE);
                    } else {
                        contentLayoutParams.setBehavior(null);
                        appBarLayout.setVisibility(View.GONE);
                    }
                }
            }
            setToolbarTitle(contentFragment.getTitle());
        }
    }

    private void displayFragment(Fragment fragment) {
        // Each swap skips FragmentNavigator's back stack, because history is kept in backStack
        // instead. Every fragment passed in must be a BaseContentFragment, or the cast throws.
        FragmentNavigator.replaceFragment(this, (BaseContentFragment) fragment, false);
    }
}
