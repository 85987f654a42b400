/*
 * Slides a bottom bar down and out of view when content scrolls down, and back when it scrolls up.
 * It also keeps a snackbar sitting just above the bar. Nested scroll events pass through
 * VerticalScrollingBehavior into onNestedScroll, which maps the sign of the consumed dy to a
 * direction. onScrollDirection flips the hidden flag and calls animateTranslation. As the
 * coordinator asks about each sibling, layoutDependsOn records any snackbar and floating action
 * button, setting the snackbar's bottom margin and the button's original margin. Animation uses an
 * ObjectAnimator below KitKat and a reused ViewPropertyAnimatorCompat otherwise.
 */
package ir.fenberia.ui.bottomnavigation;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import ir.fenberia.R;

import unnamed.BehaviorHelper;
import unnamed.BehaviorLayoutChangeListener;
import unnamed.BehaviorSlideUpdateListener;
import unnamed.BottomBarTranslationListener;

/**
 * Behavior that hides and shows a Bottom Navigation bar while content scrolls vertically.
 *
 * @param <V> the View being observed for scrolling events.
 */
public class BottomNavigationBehavior<V extends View> extends VerticalScrollingBehavior<V> {
    /**
     * Static, so every instance and both animation paths share this one interpolator.
     */
    private static final Interpolator interpolator = new LinearOutSlowInInterpolator();
    /**
     * Set when a hide or show animation is started, not when it ends, so it reflects the target
     * position rather than the current one.
     */
    public boolean hidden = false;
    BehaviorHelper behaviorHelper;
    /**
     * Used on KitKat and newer; created on the first animateTranslation call and reused after
     * that.
     */
    private ViewPropertyAnimatorCompat animator;
    /**
     * Used below KitKat; a new animator replaces this one on every call, after the old one is
     * cancelled.
     */
    private ObjectAnimator translationAnimator;
    private Snackbar.SnackbarLayout snackbarLayout;
    private FloatingActionButton fab;
    /**
     * -1 means no snackbar has been measured yet; only the first snackbar seen sets it.
     */
    private int snackbarHeight = -1;
    /**
     * Makes sure only the first bottom margin seen on the floating action button is kept, so later
     * calls never overwrite it.
     */
    private boolean fabMarginSet = false;
    /**
     * This field, fabTranslationY and snackbarTranslationEnd are only read and written through the
     * static accessors below, never by this class's own logic.
     */
    private float snackbarTranslationY = 0;
    private float fabTranslationY = 0;
    private float fabBottomMargin = 0;
    private float snackbarTranslationEnd = 0;

    /**
     * Looked up inside the child during layout, and only when a tab layout id attribute was given.
     */
    private TabLayout tabLayout;

    private int styleResId;

    /**
     * When false, scrolling no longer moves the bar, but animateTranslation still runs for callers
     * that pass ignoreEnabled, as hideView does.
     */
    boolean enabled = true;

    public BottomNavigationBehavior() {
        super();
    }

    /**
     * Lets code create a behavior that starts disabled, without XML attributes.
     */
    public BottomNavigationBehavior(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context
                .obtainStyledAttributes(attrs, R.styleable.AHBottomNavigationBehavior_Params);
        // -1 marks the attribute as absent, and then onLayoutChild never looks for a tab layout.
        styleResId = a.getResourceId(R.styleable.AHBottomNavigationBehavior_Params_tabLayoutId, -1);
        a.recycle();
    }

    @Override
    public final boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The base layout runs first, so the child has been placed before its subtree is searched.
        boolean result = super.onLayoutChild(parent, child, layoutDirection);

        // If the id is not found, tabLayout stays null and the lookup is tried again on the next
        // layout pass. Once found, it is never looked up again.
        if (tabLayout == null && styleResId != -1) {
            tabLayout = (styleResId == 0) ? null : (TabLayout) child.findViewById(styleResId);
        }

        return result;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
        return super.onDependentViewChanged(parent, child, dependency);
    }

    // Reacts to a changed snackbar or floating action button next to the bar
    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
        if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
            // listened is true only when this is the same snackbar as last time, so each snackbar
            // instance gets its layout listener added once.
            boolean listened = snackbarLayout == dependency;
            snackbarLayout = ((Snackbar.SnackbarLayout) dependency);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !listened) {
                snackbarLayout.addOnLayoutChangeListener(new BehaviorLayoutChangeListener(this, child));
            }

            // Only the first snackbar's height is kept; later snackbars of another height do not
            // change it.
            if (snackbarHeight == -1)
                snackbarHeight = dependency.getHeight();

            // This is the part of the bar still on screen. For example, a 56px bar at translationY
            // 0 gives 56, halfway down (28) gives 28, and fully hidden (56) gives 0.
            int height = (int) (child.getMeasuredHeight() - child.getTranslationY());

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Before Lollipop there is no elevation-based ordering, so the bar is raised in
                // the child order to stay drawn over the snackbar.
                child.bringToFront();
            }

            // Adjust margins of snackbar
            if (dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                // Move up to accommodate BottomNavigationBar
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                // A bottom margin equal to the visible bar height puts the snackbar directly on
                // top of the bar, or at the bottom edge when the bar is hidden.
                lp.setMargins(lp.leftMargin,
                        lp.topMargin,
                        lp.rightMargin,
                        height); // bottom margin
                // Without a new layout pass, the changed margin would not move the snackbar.
                dependency.requestLayout();
            }
        }

        if (dependency != null && dependency instanceof FloatingActionButton) {
            // Always points at the latest floating action button passed in, even after its margin
            // has been recorded.
            fab = (FloatingActionButton) dependency;
            if (!fabMarginSet && dependency.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                fabMarginSet = true;
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dependency.getLayoutParams();
                fabBottomMargin = lp.bottomMargin;
            }
        }

        // Everything above is a side effect. Whether the dependency is declared comes only from
        // the base behavior.
        return super.layoutDependsOn(parent, child, dependency);
    }

    @Override
    public final void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // The base call updates its running totals from dyUnconsumed, while the direction here is
        // taken from dyConsumed. A dyConsumed of 0 changes nothing.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

        // -1 means scrolling up, 1 means scrolling down
        if (dyConsumed < 0) {
            onScrollDirection(child, -1);
        } else if (dyConsumed > 0) {
            onScrollDirection(child, 1);
        }
    }

    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
        // Accepts a mask that is exactly vertical; any other mask goes to the base check, which
        // accepts any mask with the vertical bit set.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    /**
     * A direction only acts when it contradicts the hidden flag, so a run of scroll events in one
     * direction starts one animation, not one per event.
     */
    private void onScrollDirection(V child, int scrollDirection) {
        if (!this.enabled) {
            return;
        }

        if (scrollDirection == -1 && hidden) {
            hidden = false;
            animateTranslation(child, 0, false, true);
        } else if (scrollDirection == 1 && !hidden) {
            hidden = true;
            // The target is the bar's own height, so, for example, a 56px bar is moved 56px down,
            // fully out of its slot.
            animateTranslation(child, child.getHeight(), false, true);
        }
    }

    public final void animateTranslation(V child, int targetY, boolean ignoreEnabled, boolean forceAnimate) {
        if (!this.enabled && !ignoreEnabled) {
            // a disabled behavior only animates when ignoreEnabled is true
            return;
        }

        // Without forceAnimate the duration is 0, so the bar jumps straight to targetY.
        long animationDuration = forceAnimate ? 300 : 0;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // Cancelling first stops two animators from fighting over translationY.
            if (translationAnimator != null) {
                translationAnimator.cancel();
            }

            // With a single value, the animation runs from the child's current translation to
            // targetY, so a reversal mid-slide continues from where the bar is.
            translationAnimator = ObjectAnimator.ofFloat(child, View.TRANSLATION_Y, targetY);
            translationAnimator.setDuration(animationDuration);
            translationAnimator.setInterpolator(interpolator);
            translationAnimator.addUpdateListener(new BehaviorSlideUpdateListener(this, child));
            translationAnimator.start();

        } else {
            // The listener and interpolator are attached only once. Later calls change only the
            // duration and stop the running animation before the new target is set.
            if (animator == null) {
                animator = ViewCompat.animate(child);
                animator.setDuration(animationDuration);
                animator.setUpdateListener(new BottomBarTranslationListener(this));
                animator.setInterpolator(interpolator);
            } else {
                animator.setDuration(animationDuration);
                animator.cancel();
            }
            // The new target is animated from the current position, so a show that starts during a
            // hide reverses smoothly.
            animator.translationY(targetY).start();
        }
    }

    /**
     * Moves the bar even when the behavior is disabled. The height is used directly as the
     * translation target. Does nothing if the bar is already hidden.
     */
    public final void hideView(V child, int height, boolean forceAnimate) {
        if (!hidden) {
            hidden = true;
            animateTranslation(child, height, true, forceAnimate);
        }
    }

    /**
     * These static accessors take the behavior as an argument and read or set its private fields
     * from outside. The listener objects built above are given this behavior.
     */
    public static FloatingActionButton getFab(BottomNavigationBehavior<?> behavior) {
        return behavior.fab;
    }

    public static Snackbar.SnackbarLayout getSnackbarLayout(BottomNavigationBehavior<?> behavior) {
        return behavior.snackbarLayout;
    }

    public static BehaviorHelper getBehaviorHelper(BottomNavigationBehavior<?> behavior) {
        return behavior.behaviorHelper;
    }

    public static float getSnackbarTranslationY(BottomNavigationBehavior<?> behavior) {
        return behavior.snackbarTranslationY;
    }

    public static void setSnackbarTranslationY(BottomNavigationBehavior<?> behavior, float translationY) {
        behavior.snackbarTranslationY = translationY;
    }

    public static float getSnackbarTranslationEnd(BottomNavigationBehavior<?> behavior) {
        return behavior.snackbarTranslationEnd;
    }

    public static void setSnackbarTranslationEnd(BottomNavigationBehavior<?> behavior, float translationEnd) {
        behavior.snackbarTranslationEnd = translationEnd;
    }

    public static float getFabBottomMargin(BottomNavigationBehavior<?> behavior) {
        return behavior.fabBottomMargin;
    }

    public static float getFabTranslationY(BottomNavigationBehavior<?> behavior) {
        return behavior.fabTranslationY;
    }

    public static void setFabTranslationY(BottomNavigationBehavior<?> behavior, float translationY) {
        behavior.fabTranslationY = translationY;
    }
}
