package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * The scroller an auto-scrolling pager swaps in for its own, built with the pager's interpolator.
 */
public final class AutoScroller extends Scroller {

    /**
     * Adds nothing to Scroller beyond passing the interpolator through.
     */
    public AutoScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }
}
