/*
 * Spaces RecyclerView items horizontally by giving each item half the spacing on its left and on
 * its right, so neighbours end up a full spacing apart. Integer division drops an odd pixel: a
 * spacing of 7 gives 3 per side.
 */
package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = spacing / 2;
        outRect.left = spacing / 2;
    }
}
