package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import ir.fenberia.R;

/**
 * Content fragments are responsible for rendering UI contents.
 * <p>
 * It is {@code abstract} and holds common flags that are saved
 * and restored with the fragment's state.
 */
public abstract class BaseContentFragment extends BaseFragment {

    /**
     * Whether the content of this fragment may scroll.
     */
    public boolean scrollEnabled;

    /**
     * Whether navigating back is enabled for this fragment.
     */
    public boolean backEnabled = false;

    /**
     * Whether this fragment has a help section, as {@code CategoryListContentFragment} has.
     */
    public boolean helpEnabled = false;
    /**
     * Like the flags above, these are written in onSaveInstanceState and read back in
     * onActivityCreated.
     */
    public boolean tabbedPage;
    public boolean searchEnabled = true;
    public boolean actionBarHidden;
    public boolean bottomNavigationVisible = true;

    /**
     * This always allows back. Subclasses override it to block back navigation.
     */
    public boolean isBackAllowed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Flags are restored only when there is saved state. On first creation the values set in
        // field initializers and subclass onCreate calls stay.
        if (savedInstanceState != null) {
            backEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_BACK_ENABLE");
            helpEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_HELP_ENABLE");
            scrollEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_SCROLL_ENABLE");
            tabbedPage = savedInstanceState.getBoolean("BUNDLE_KEY_IS_TABBED_PAGE");
            searchEnabled = savedInstanceState.getBoolean("BUNDLE_KEY_IS_SEARCH_ENABLED");
            actionBarHidden = savedInstanceState.getBoolean("BUNDLE_KEY_IS_ACTION_BAR_HIDEEN");
            // The key strings here must match the ones in onSaveInstanceState exactly, including
            // the spelling HIDEEN. A mismatch makes getBoolean return false.
            bottomNavigationVisible = savedInstanceState.getBoolean("BUNDLE_KEY_IS_BOTTOM_NAVIGATION_VISIBLE");
        }
    }

    public String getTitle() {
        // The default title is empty, not null.
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("BUNDLE_KEY_BACK_ENABLE", backEnabled);
        bundle.putBoolean("BUNDLE_KEY_HELP_ENABLE", helpEnabled);
        bundle.putBoolean("BUNDLE_KEY_SCROLL_ENABLE", scrollEnabled);
        bundle.putBoolean("BUNDLE_KEY_IS_TABBED_PAGE", tabbedPage);
        bundle.putBoolean("BUNDLE_KEY_IS_SEARCH_ENABLED", searchEnabled);
        bundle.putBoolean("BUNDLE_KEY_IS_ACTION_BAR_HIDEEN", actionBarHidden);
        bundle.putBoolean("BUNDLE_KEY_IS_BOTTOM_NAVIGATION_VISIBLE", bottomNavigationVisible);
    }

    /**
     * Called when FragmentNavigator pops this fragment off the back stack.
     */
    public void onPopped() {
    }

    /**
     * A null return is allowed. Several subclasses return null.
     */
    public abstract String getScreenName();

    protected final void shakeInput(EditText input) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
        input.startAnimation(animation);
    }
}
