/*
 * A view contract made of scale, enabled state, background and padding, and nothing more.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface PaddingDrawableView {
    float getScale();

    boolean isEnabled();

    void setBackground(Drawable drawable);

    void setPadding(int left, int top, int right, int bottom);
}
