/*
 * Draws one rectangle filled with the color its ColorStateList gives for the current drawable
 * state. The paint starts at the default color, and onStateChange swaps it when a new state maps
 * to another color. draw insets the bounds by padding only after setPadding has turned insetting
 * on.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Pressed highlight for pre-Lollipop foregrounds: fills its bounds, inset by its padding, with the
 * color of its state.
 */
public final class PressedStateDrawable extends Drawable {

    private final ColorStateList color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Inset on each side, in pixels; draw uses it only while insetForPadding is true.
     */
    private float padding;
    private boolean insetForPadding;

    public PressedStateDrawable(ColorStateList color) {
        this.color = color;
        paint.setColor(color.getDefaultColor());
    }

    /**
     * insetForRadius is accepted for the callers' signature; this drawable has square corners.
     */
    public void setPadding(float padding, boolean insetForPadding, boolean insetForRadius) {
        this.padding = padding;
        this.insetForPadding = insetForPadding;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Example: bounds 0,0,100,40 with padding 4 and the flag set draw the rectangle 4,4,96,36.
        float inset = insetForPadding ? padding : 0;
        canvas.drawRect(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset, paint);
    }

    @Override
    public boolean isStateful() {
        return color.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int newColor = color.getColorForState(state, color.getDefaultColor());
        // Returning true only on a real color change tells the framework to redraw; an unchanged
        // color returns false and causes no redraw.
        if (newColor != paint.getColor()) {
            paint.setColor(newColor);
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent for every color, opaque ones included.
        return PixelFormat.TRANSLUCENT;
    }
}
