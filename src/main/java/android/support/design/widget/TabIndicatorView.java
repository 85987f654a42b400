/*
 * Draws the selection bar of a tab strip as a rectangle along the bottom of this horizontal
 * container of tab views. The bar's edges live in indicatorLeft and indicatorRight and change only
 * through setIndicatorBounds, which schedules the redraw that draw then paints.
 * updateIndicatorPosition snaps the edges to the selected tab, while animateIndicatorTo slides
 * them with an animator whose listener calls setIndicatorBounds on each tick; a layout pass
 * restarts a running slide. Measuring may give the tabs equal widths or switch the owning
 * TabLayout to scrollable mode.
 */
package android.support.design.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.support.v4.view.ViewCompat;

public final class TabIndicatorView extends LinearLayout {
    /**
     * Fraction of the way toward the next tab; updateIndicatorPosition blends only when it is
     * above zero and a next tab exists.
     */
    public float offset;
    public ValueAnimatorCompat animator;
    final TabLayout tabLayout;
    private final Paint paint;
    private int indicatorHeight;
    /**
     * A value of -1 on either edge means the bar is not drawn.
     */
    private int indicatorLeft = -1;
    private int indicatorRight = -1;
    /**
     * -1 means no selection; getChildAt(-1) returns null, so the bar is hidden.
     */
    public int selectedIndex = -1;

    public TabIndicatorView(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // Without this the framework skips draw for this container and the bar would never paint.
        setWillNotDraw(false);
        this.paint = new Paint();
    }

    public final void setIndicatorColor(int color) {
        if (paint.getColor() != color) {
            paint.setColor(color);
            ViewCompat.postInvalidateOnAnimation(this);
        }

    }

    public final void setIndicatorHeight(int height) {
        if (indicatorHeight != height) {
            indicatorHeight = height;
            ViewCompat.postInvalidateOnAnimation(this);
        }

    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Fitting runs only when the width is fixed.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            TabLayout layout = tabLayout;
            // Other tab modes keep the sizes from the first measure pass.
            if (layout.getTabMode() == TabLayout.MODE_FIXED && layout.getTabGravity() == TabLayout.GRAVITY_CENTER) {
                int count = this.getChildCount();
                int largestTabWidth = 0;

                for (int i = 0; i < count; ++i) {
                    View child = this.getChildAt(i);
                    if (child.getVisibility() == View.VISIBLE) {
                        largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
                    }
                }

                if (largestTabWidth > 0) {
                    int gutter = tabLayout.dpToPx(16);
                    boolean remeasure = false;
                    // The count includes hidden tabs. Example: a widest tab of 100 and four tabs
                    // need 400; a width of 480 minus a gutter of 32 on each side leaves 416, so
                    // each tab gets width 100 and weight 0, while five tabs would need 500 and
                    // switch to scrollable.
                    if (largestTabWidth * count <= this.getMeasuredWidth() - gutter * 2) {
                        for (int i = 0; i < count; ++i) {
                            LayoutParams lp = (LayoutParams) this.getChildAt(i).getLayoutParams();
                            if (lp.width != largestTabWidth || lp.weight != 0.0F) {
                                lp.width = largestTabWidth;
                                lp.weight = 0.0F;
                                remeasure = true;
                            }
                        }
                    } else {
                        // The tabs don't fit side by side, so the owning layout turns scrollable
                        // and updates its tab views before the second measure.
                        tabLayout.mMode = TabLayout.MODE_SCROLLABLE;
                        tabLayout.updateTabViews(false);
                        remeasure = true;
                    }

                    if (remeasure) {
                        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }

        }
    }

    @Override
    protected final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tabs may have moved under a running slide, so it restarts toward selectedIndex for the
        // time left: a duration of 300 at fraction 0.4 leaves 180.
        if (this.animator != null && this.animator.isRunning()) {
            this.animator.cancel();
            long duration = this.animator.getDuration();
            this.animateIndicatorTo(this.selectedIndex, Math.round((float)duration * (1.0F - this.animator.getAnimatedFraction())));
        } else {
            this.updateIndicatorPosition();
        }

    }

    public final void updateIndicatorPosition() {
        View selectedTitle = getChildAt(selectedIndex);
        int left;
        int right;
        // A missing or zero-width tab has not been laid out yet, so the bar is hidden.
        if (selectedTitle != null && selectedTitle.getWidth() > 0) {
            left = selectedTitle.getLeft();
            right = selectedTitle.getRight();
            if (offset > 0.0F && selectedIndex < getChildCount() - 1) {
                // blend towards the next tab by the current scroll offset
                View nextTitle = this.getChildAt(this.selectedIndex + 1);
                // With offset 0.25, a left of 0 and the next tab's left at 200, the edge becomes
                // 50; the int cast truncates.
                left = (int)(offset * (float)nextTitle.getLeft() + (1.0F - offset) * (float)left);
                right = (int)(offset * (float)nextTitle.getRight() + (1.0F - offset) * (float)right);
            }
        } else {
            left = -1;
            right = -1;
        }

        setIndicatorBounds(left, right);
    }


    final void setIndicatorBounds(int left, int right) {
        // Unchanged edges from repeated ticks or layout passes schedule no redraw.
        if (left != indicatorLeft || right != indicatorRight) {
            indicatorLeft = left;
            indicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public final void animateIndicatorTo(int position, int duration) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        boolean isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        View targetView = this.getChildAt(position);
        // There is no child at that index, so the bar snaps to selectedIndex without animating.
        if (targetView == null) {
            updateIndicatorPosition();
        } else {
            int targetLeft = targetView.getLeft();
            int targetRight = targetView.getRight();
            int startLeft;
            int startRight;
            // A slide to the same or a neighbouring tab starts from the bar as it is drawn now.
            if (Math.abs(position - this.selectedIndex) <= 1) {
                startLeft = this.indicatorLeft;
                startRight = this.indicatorRight;
            } else {
                // jumping over several tabs: start from a point just beside the target
                int gap = tabLayout.dpToPx(24);
                if (position < selectedIndex) {
                    if (!isRtl) {
                        startRight = targetRight + gap;
                    } else {
                        startRight = targetLeft - gap;
                    }
                } else if (isRtl) {
                    startRight = targetRight + gap;
                } else {
                    startRight = targetLeft - gap;
                }
                // Both edges start at one point, a zero-width bar that draw skips, and grow into
                // the target: in LTR, moving left to a tab spanning 100 to 200 with a gap of 48,
                // both start at 248.
                startLeft = startRight;
            }

            // If the bar already covers the target, no animator is created.
            if (startLeft != targetLeft || startRight != targetRight) {
                // tab indicator has not been animated to the target position.
                ValueAnimatorCompat animator = ViewUtils.createAnimator();
                this.animator = animator;
                animator.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
                animator.setDuration(duration);
                animator.setFloatValues(0.0F, 1.0F);
                animator.addUpdateListener(new TabIndicatorAnimationListener(this, startLeft, targetLeft, startRight, targetRight));
                animator.addListener(new TabIndicatorSelectionListener(this, position));
                animator.start();
            }

        }
    }


    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        // Drawn after the children, indicatorHeight tall and flush with the bottom edge.
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            canvas.drawRect((float)indicatorLeft, (float)(this.getHeight() - indicatorHeight), (float)indicatorRight, (float)this.getHeight(), paint);
        }

    }


}
