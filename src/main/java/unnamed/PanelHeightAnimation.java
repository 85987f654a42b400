/*
 * Animates an expandable panel's content height linearly from a start height to an end height,
 * rewriting the content view's layout params on each frame.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import ir.fenberia.views.ExpandablePanel;

public final class PanelHeightAnimation extends Animation {

    private final int heightDelta;
    private final int startHeight;
    final ExpandablePanel panel;

    public PanelHeightAnimation(ExpandablePanel panel, int startHeight, int endHeight) {
        this.panel = panel;
        this.startHeight = startHeight;
        this.heightDelta = endHeight - startHeight;
    }

    @Override
    protected void applyTransformation(float currentRatio, Transformation t) {
        ViewGroup.LayoutParams params = ExpandablePanel.getContentView(panel).getLayoutParams();
        // For example, going from 100 to 300 at ratio 0.5 gives 200; a negative delta shrinks the
        // panel.
        params.height = (int) (startHeight + heightDelta * currentRatio);
        ExpandablePanel.getContentView(panel).setLayoutParams(params);
    }

    /**
     * Returning true tells the animation framework that the view's bounds change during the
     * animation.
     */
    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
