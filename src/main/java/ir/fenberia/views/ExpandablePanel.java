/*
 * Resizes a content child between a collapsed height and its full natural height, with a handle
 * child that toggles it. The constructor reads the collapsed height, animation duration and the
 * two child ids from XML attributes; onFinishInflate resolves those ids to views and attaches
 * PanelToggleListener to the handle; onMeasure recomputes the full height on every pass and
 * reapplies the height matching the expanded flag. The static expand and collapse methods start a
 * PanelHeightAnimation between the two heights, notify the listener and flip the flag.
 */
package ir.fenberia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import ir.fenberia.R;

import unnamed.NoOpPanelListener;
import unnamed.PanelHeightAnimation;
import unnamed.PanelStateListener;
import unnamed.PanelToggleListener;

/**
 * This class is intended to be used to create expandable panels
 * in the View hierarchy.
 */
public class ExpandablePanel extends LinearLayout {

    private final int handleId;
    private final int contentId;

    private View handleView;
    private View contentView;

    private int collapsedHeight;
    private int expandedHeight;

    private int duration;

    private boolean expanded;
    /**
     * setOnExpandListener expects a non-null listener, since expand and collapse call it without a
     * check.
     */
    private PanelStateListener listener = new NoOpPanelListener(this);

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandablePanel, 0, 0);
        // The dimension is converted to pixels and truncated to int; without the attribute the
        // collapsed height is 0, and the duration defaults to 500 ms.
        collapsedHeight = (int) a.getDimension(R.styleable.ExpandablePanel_collapsedHeight, 0);
        duration = a.getInteger(R.styleable.ExpandablePanel_animationDuration, 500);

        int handleResId = a.getResourceId(R.styleable.ExpandablePanel_handle, 0);
        // A resource id of 0 means the attribute is absent, so the panel cannot be built without
        // both a handle and a content id.
        if (handleResId == 0) {
            throw new IllegalArgumentException("The handle attribute is required and must refer to a valid" + "child.");
        }

        int contentResId = a.getResourceId(R.styleable.ExpandablePanel_content, 0);
        if (contentResId == 0) {
            throw new IllegalArgumentException("The content attribute is required and must refer to a valid" + " child.");
        }
        handleId = handleResId;
        contentId = contentResId;
        a.recycle();


    }

    public void setOnExpandListener(final PanelStateListener listener) {
        this.listener = listener;
    }

    /**
     * Only the flag changes; the content height follows on the next measure pass, with no
     * animation and no listener call.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        handleView = findViewById(handleId);
        if (handleView == null) {
            throw new IllegalArgumentException("The handle attribute is must refer to an" + " existing child.");
        }
        contentView = findViewById(contentId);
        if (contentView == null) {
            throw new IllegalArgumentException("The content attribute must refer to an" + " existing child.");
        }
        // expandedHeight is still 0 here, so an expanded panel holds height 0 until onMeasure
        // supplies the measured value.
        updateContentHeight();
        handleView.setOnClickListener(new PanelToggleListener(this));
    }

    private void updateContentHeight() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        if (!expanded) {
            params.height = collapsedHeight;
        } else {
            params.height = expandedHeight;
        }
        contentView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height spec of 0 is MeasureSpec UNSPECIFIED, so the content reports its natural height
        // under the panel's width spec, and that becomes expandedHeight.
        contentView.measure(widthMeasureSpec, 0);
        expandedHeight = contentView.getMeasuredHeight();
        // A content shorter than the collapsed height has nothing to reveal, so the handle is
        // hidden; with collapsedHeight 100, content of 80 hides it and content of 100 keeps it.
        if (expandedHeight < collapsedHeight) {
            handleView.setVisibility(GONE);
        } else {
            handleView.setVisibility(VISIBLE);
        }
        updateContentHeight();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static boolean isExpanded(ExpandablePanel panel){return panel.expanded;}
    public static void expand(ExpandablePanel panel){
        // The animation starts from collapsedHeight and ends at the last measured expandedHeight;
        // expanded is set right after the start, not when the animation ends.
        Animation a = new PanelHeightAnimation(panel, panel.collapsedHeight, panel.expandedHeight);
        panel.listener.onOpened();
        a.setDuration(panel.duration);
        panel.contentView.startAnimation(a);
        panel.expanded =true;

    }
    public static void collapse(ExpandablePanel panel){
        Animation a = new PanelHeightAnimation(panel, panel.expandedHeight, panel.collapsedHeight);
        panel.listener.onClosed();
        a.setDuration(panel.duration);
        panel.contentView.startAnimation(a);
        panel.expanded =false;
    }

    public static View getContentView(ExpandablePanel panel) {
        return panel.contentView;

    }
}
