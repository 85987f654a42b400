/*
 * Sets each grid cell's offsets from its adapter position. Column and row come from position and
 * spanCount. Outer sides get edge spacing, sides between cells get inner spacing, and the error
 * row gets edge spacing on both sides.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ir.fenberia.R;

/**
 * Grid spacing: edge spacing around the grid and on the paging footer, inner spacing between cells.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int horizontalEdge;
    private int verticalEdge;
    private int spanCount;
    private int verticalInner;
    private int horizontalInner;

    public SpacingItemDecoration(int verticalEdge, int horizontalEdge, int verticalInner, int horizontalInner, int spanCount) {
        this.horizontalEdge = horizontalEdge;
        this.verticalInner = verticalInner;
        this.horizontalInner = horizontalInner;
        this.verticalEdge = verticalEdge;
        this.spanCount = spanCount;

    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        int pos = vh != null ? vh.getPosition() : -1;
        // Example with spanCount 3: position 5 is column 2, so it is the last column and gets
        // horizontalEdge on its right.
        boolean isFirstColumn = pos % spanCount == 0;
        boolean isLastColumn = pos % spanCount == spanCount - 1;

        int totalCount = parent.getAdapter().getItemCount();
        // Index of the last row: 7 items in 3 columns give (7 - 1) / 3 = 2, so only position 6
        // gets the bottom edge.
        int totalRows = (totalCount -1) / spanCount;

        // The error row is padded by horizontalEdge on both sides, whatever its column.
        if (pos >=0 && (parent.getAdapter().getItemViewType(pos) == R.layout.item_error)) {
            outRect.left = horizontalEdge;
            outRect.right = horizontalEdge;
        } else {
            outRect.left = isFirstColumn ? horizontalEdge : horizontalInner;
            outRect.right = isLastColumn ? horizontalEdge : horizontalInner;
        }

        outRect.top = pos/spanCount == 0 ?  verticalEdge : verticalInner;
        outRect.bottom = pos/spanCount == totalRows ? verticalEdge : verticalInner;
    }
}
