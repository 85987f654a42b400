/*
 * Builds its own children from the items list: refreshItems throws away all views and adds a
 * full-size overlay plus a horizontal row of equal-weight tabs, each a FrameLayout with an icon
 * and a title. setCurrentItem animates the old and new tab through ViewAnimations and then tells
 * the ToolbarListener. The number of items picks the layout: titled tabs, or icon-only tabs where
 * the selected one is wider. onSizeChanged attaches the behavior on the first layout inside a
 * CoordinatorLayout, and it sizes the selected tab, which needs the measured width.
 */
package ir.fenberia.ui.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.BottomNavigationItem;
import unnamed.LayoutRequester;
import unnamed.TabClickListener;
import unnamed.TabSelectListener;
import unnamed.ToolbarListener;
import unnamed.ViewAnimations;

/**
 * Bottom tab bar: one tab per item, the selected one in the accent colour; inside a
 * CoordinatorLayout it slides out of view through a BottomNavigationBehavior.
 */
public class BottomNavigation extends FrameLayout {
    /** Up to this many items every tab shows its title; with more only the selected tab is titled and wider. */
    private static final int MAX_CLASSIC_ITEMS = 3;
    /**
     * Opaque grey for unselected icons and titles, used at build time and as one end of each
     * colour animation.
     */
    private static final int INACTIVE_COLOR = 0xFF747474;

    /**
     * Views are built only in refreshItems, so it must run after this list changes; its size also
     * picks titled or icon-only mode.
     */
    public final List<BottomNavigationItem> items = new ArrayList<>();
    /**
     * Created in onSizeChanged only when the parent is a CoordinatorLayout, otherwise null.
     */
    public BottomNavigationBehavior<BottomNavigation> behavior;
    public boolean hidden = false;
    /** The bar was hidden before its behavior existed; the behavior hides it once attached. */
    public boolean pendingHide = false;
    /**
     * 56dp in pixels; the height of the overlay and of the tab row, and the distance hideView
     * moves the bar.
     */
    public int navigationHeight;

    private final Context context;
    /**
     * Tab views in item order, so an index into items, views and currentItem means the same tab;
     * empty until refreshItems runs.
     */
    private final List<View> views = new ArrayList<>();
    /**
     * Recreated on each rebuild, so a reference taken earlier through getBackgroundOverlay goes
     * stale.
     */
    private View backgroundOverlay;
    private ToolbarListener tabSelectedListener;
    /**
     * Starts at 0, so the first item is drawn selected on the first build.
     */
    private int currentItem = 0;
    /**
     * Kept so that refreshItems, which resets the background at its end, does not lose a colour
     * set earlier.
     */
    private int defaultBackgroundColor = Color.WHITE;
    private final int accentColor;
    private final int activeMarginTop;
    private final int inactiveMarginTop;
    private final int smallInactiveMarginTop;
    private final float activeTextSize;
    private final float inactiveTextSize;

    public BottomNavigation(Context context) {
        this(context, null);
    }

    public BottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedValue accent = new TypedValue();
        // resolveRefs true follows references, so accent.data holds the colour itself when the
        // attribute is a plain colour.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        accentColor = accent.data;
        // All dp sizes are turned into pixels once, with the density at construction.
        navigationHeight = dp(56);
        activeMarginTop = dp(6);
        inactiveMarginTop = dp(8);
        // a lone icon sits in the middle of the bar
        smallInactiveMarginTop = dp(16);
        // Titles take pixel sizes, so the sp values are converted here with the display's font
        // scaling.
        activeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        inactiveTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    /**
     * Selects with the callback on, so the listener hears it; tapping the current tab yields
     * onItemReselected.
     */
    public static void handleTabClick(BottomNavigation navigation, int index) {
        navigation.setCurrentItem(index, true);
    }

    public static void handleTabSelect(BottomNavigation navigation, int index) {
        navigation.setCurrentItem(index, true);
    }

    public static View getBackgroundOverlay(BottomNavigation navigation) {
        return navigation.backgroundOverlay;
    }

    /**
     * Returns the live list, not a copy, so changes through it reach the bar at the next
     * refreshItems.
     */
    public static List<BottomNavigationItem> getNavigationItems(BottomNavigation navigation) {
        return navigation.items;
    }

    public static Context getNavigationContext(BottomNavigation navigation) {
        return navigation.context;
    }

    public void setOnTabSelectedListener(ToolbarListener listener) {
        this.tabSelectedListener = listener;
    }

    public void setDefaultBackgroundColor(int color) {
        this.defaultBackgroundColor = color;
        setBackgroundColor(color);
    }

    /**
     * Selects a tab as a tap would; useCallback false changes only the bar, without telling the listener.
     * With titled tabs the selected one gets a raised icon and a larger accent title; icon-only tabs
     * widen the selected one and show its title.
     */
    public void setCurrentItem(int index, boolean useCallback) {
        // A repeat selection does not animate or change state; only the listener is told, and only
        // when useCallback is true.
        if (index == currentItem) {
            if (useCallback && tabSelectedListener != null) {
                tabSelectedListener.onItemReselected();
            }
            return;
        }
        // For example, 4 items exceed 3, so the icon-only animations of alpha and width run
        // instead of text size.
        boolean small = items.size() > MAX_CLASSIC_ITEMS;
        // Before views exist, or for an out-of-range index, nothing animates; the index is still
        // stored and refreshItems will draw it selected.
        if (index < views.size() && currentItem < views.size()) {
            animateTab(views.get(currentItem), false, small);
            animateTab(views.get(index), true, small);
        }
        currentItem = index;
        if (useCallback && tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(index);
        }
    }

    /** Rebuilds the tab views from items. */
    public void refreshItems() {
        // Clearing first lets this run any number of times without doubling the views.
        removeAllViews();
        views.clear();
        // Added before the tab row, so it is drawn beneath it.
        backgroundOverlay = new View(context);
        addView(backgroundOverlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, navigationHeight));
        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, navigationHeight, Gravity.BOTTOM));
        boolean small = items.size() > MAX_CLASSIC_ITEMS;
        for (int i = 0; i < items.size(); i++) {
            View tab = createTab(i, small);
            // Width 0 with weight 1 splits the row equally. The selected icon-only tab gets the
            // extra width as its base before the weights share out the rest. Before measuring that
            // extra is 0; onSizeChanged corrects it.
            int width = small && i == currentItem ? selectedExtraWidth() : 0;
            tabs.addView(tab, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F));
            views.add(tab);
        }
        setBackgroundColor(defaultBackgroundColor);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs only once, because later size changes find the behavior already set; a hide asked
        // for earlier is applied now over the full bar height.
        if (behavior == null && getParent() instanceof CoordinatorLayout) {
            behavior = new BottomNavigationBehavior<>();
            ((CoordinatorLayout.LayoutParams) getLayoutParams()).setBehavior(behavior);
            if (pendingHide) {
                pendingHide = false;
                behavior.hideView(this, navigationHeight, false);
            }
        }
        // The width is known only from here on, so the selected tab's base width is reset to the
        // real extra.
        if (items.size() > MAX_CLASSIC_ITEMS && currentItem < views.size()) {
            views.get(currentItem).getLayoutParams().width = selectedExtraWidth();
        }
        // sizes and the behavior change inside a layout pass, so the new layout is asked for afterwards
        post(new LayoutRequester(this));
    }

    private View createTab(int index, boolean small) {
        BottomNavigationItem item = items.get(index);
        boolean selected = index == currentItem;
        int color = selected ? accentColor : INACTIVE_COLOR;
        FrameLayout tab = new FrameLayout(context);

        ImageView icon = new ImageView(context);
        // mutate keeps the tint on this tab's copy of the drawable instead of shared drawable
        // state.
        icon.setImageDrawable(ViewAnimations.tintDrawable(item.getIcon(context).mutate(), color, true));
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Selected icons sit highest at 6dp; unselected ones sit at 8dp, or 16dp in icon-only
        // mode, where no title shows below them.
        iconParams.topMargin = selected ? activeMarginTop : small ? smallInactiveMarginTop : inactiveMarginTop;
        tab.addView(icon, iconParams);

        TextView title = new TextView(context);
        title.setText(item.getTitle(context));
        title.setSingleLine(true);
        title.setTextColor(color);
        // Icon-only tabs always use the larger size, because only the selected title shows and its
        // size never animates there.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected || small ? activeTextSize : inactiveTextSize);
        if (small) {
            // Hidden with alpha rather than visibility, so animateAlpha can fade the title in and
            // out.
            title.setAlpha(selected ? 1.0F : 0.0F);
        }
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        titleParams.bottomMargin = dp(8);
        tab.addView(title, titleParams);

        tab.setOnClickListener(small ? new TabSelectListener(this, index) : new TabClickListener(this, index));
        return tab;
    }

    private void animateTab(View tab, boolean select, boolean small) {
        // Depends on createTab's child order: the icon at 0 and the title at 1.
        ImageView icon = (ImageView) ((ViewGroup) tab).getChildAt(0);
        TextView title = (TextView) ((ViewGroup) tab).getChildAt(1);
        int colorFrom = select ? INACTIVE_COLOR : accentColor;
        int colorTo = select ? accentColor : INACTIVE_COLOR;
        int marginInactive = small ? smallInactiveMarginTop : inactiveMarginTop;
        ViewAnimations.animateMarginTop(icon, select ? marginInactive : activeMarginTop, select ? activeMarginTop : marginInactive);
        ViewAnimations.animateTextColor(title, colorFrom, colorTo);
        ViewAnimations.animateImageTint(icon.getDrawable(), icon, colorFrom, colorTo, true);
        if (small) {
            ViewAnimations.animateAlpha(title, select ? 0.0F : 1.0F, select ? 1.0F : 0.0F);
            // Animates the base width between 0 and the extra; the weights then share out the rest
            // of the row.
            int extra = selectedExtraWidth();
            ViewAnimations.animateWidth(tab, select ? 0 : extra, select ? extra : 0);
        } else {
            // In titled mode the title grows from 12sp to 14sp when selected and shrinks back when
            // deselected.
            ViewAnimations.animateTextSize(title, select ? inactiveTextSize : activeTextSize, select ? activeTextSize : inactiveTextSize);
        }
    }

    /**
     * Width the selected icon-only tab gets on top of its equal share, so that it ends up 1.5 times as
     * wide as the others; 0 until the bar has been measured.
     */
    private int selectedExtraWidth() {
        // With n items in a row of width W, the selected tab gets e = W/(2n+1) and every tab then
        // gets (W−e)/n; for n = 4 and W = 900 that gives e = 100, other tabs 200 and the selected
        // one 300.
        return getWidth() / (2 * items.size() + 1);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel; for example 56dp at density 2.75 gives 154.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
