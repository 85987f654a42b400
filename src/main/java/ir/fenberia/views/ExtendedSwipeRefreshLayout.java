/*
 * Acts as SwipeRefreshLayout except that touch handling never lets an IllegalArgumentException
 * escape.
 */
package ir.fenberia.views;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class ExtendedSwipeRefreshLayout extends SwipeRefreshLayout {
    public ExtendedSwipeRefreshLayout(final Context context) {
        super(context);
    }

    public ExtendedSwipeRefreshLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
        boolean handled = false;
        try {
            // handled keeps its false default when super throws, so the caller sees an unhandled
            // event; exception types other than IllegalArgumentException still propagate.
            handled = super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // ignored; the event is reported as not handled
        }
        return handled;
    }
}
