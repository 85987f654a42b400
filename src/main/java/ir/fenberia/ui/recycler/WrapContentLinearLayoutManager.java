package ir.fenberia.ui.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Recycler;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link LinearLayoutManager} that supports wrap_content for {@code RecyclerView}
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {


    /**
     * Reused output slot for measureChild: index 0 receives the child's width plus horizontal
     * margins, index 1 its height plus vertical margins.
     */
    private int[] measuredSizes = new int[2];

    /**
     * Constructor
     *
     * @param context           Current context, will be used to access resources.
     * @param orientation       Vertical or horizontal scrolling orientation
     * @param reverseLayout     When set to true, layouts from end to start.
     */
    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    /**
     * Sums child sizes along the scroll axis and takes the cross-axis size from the first child.
     * An EXACTLY spec in either dimension overrides the measured total for that dimension.
     */
    @Override
    public final void onMeasure(Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {


        // region Measure All Children

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);

        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        // Measure each item children measured dimensions
        for (int position = 0; ; position++) {
            // The adapter is read again on each pass. With no adapter the item count counts as 0,
            // so nothing is measured and the size stays 0 x 0 unless a spec is EXACTLY.
            if (position >= getItemCount()) {
                break;
            }
            // Horizontal: widths add up, the height comes from the first child
            if (getOrientation() == HORIZONTAL) {
                // The loop position is passed as the size of an UNSPECIFIED spec. Only the
                // UNSPECIFIED mode affects how the child measures along the scroll axis.
                measureChild(recycler, position,
                        View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED),
                        heightSpec, measuredSizes);
                width += measuredSizes[0];
                // Only the first child sets the cross-axis size, so a taller or wider later child
                // is not counted.
                if (position == 0) {
                    height = measuredSizes[1];
                }
            } else {
                measureChild(recycler, position, widthSpec,
                        View.MeasureSpec.makeMeasureSpec(position, View.MeasureSpec.UNSPECIFIED),
                        measuredSizes);
                height += measuredSizes[1];
                if (position == 0) {
                    width = measuredSizes[0];
                }
            }
        }


        // endregion

        //  region Calculate Container's Actual Dimensions

        switch (widthMode) {
            // AT_MOST and UNSPECIFIED keep the summed size, so the summed size is not clipped to
            // widthSize.
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            default:
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            default:
                break;
        }

        //  endregion

        // Finally calling the container to set its measured size
        setMeasuredDimension(width, height);

    }


    private void measureChild(Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {

        // The child is fetched and handed back to the recycler before it is measured. On a null
        // child the output array is left untouched and keeps the previous child's values, which
        // the caller then adds again.
        final View child = recycler.getViewForPosition(position);
        recycler.bindViewToPosition(child, position);

        if (child != null) {

            final RecyclerView.LayoutParams lp =
                    (RecyclerView.LayoutParams) child.getLayoutParams();

            // Padding is subtracted from the parent spec before the child's own layout params are
            // resolved against it.
            final int childWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    getPaddingLeft() + getPaddingRight(),
                    lp.width);

            final int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    getPaddingTop() + getPaddingBottom(),
                    lp.height);

            child.measure(childWidthSpec, childHeightSpec);

            measuredDimension[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            measuredDimension[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;

            // Returns the child to the recycler so that measuring never keeps views attached.
            recycler.recycleView(child);

        }

    }


}
