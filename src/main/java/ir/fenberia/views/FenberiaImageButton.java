/*
 * An ImageButton with one extra method that sets its focus flags and replaces its background in a
 * single call.
 */
package ir.fenberia.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FenberiaImageButton extends ImageButton {
    private boolean disabled = false;


    public FenberiaImageButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setDisable(boolean disable, Drawable background) {
        disabled = disable;
        setFocusable(disable == true);
        setFocusableInTouchMode(disable == true);
        // setBackground exists from API 16; this branch uses it above 16 and setBackgroundDrawable
        // at 16 and below, so both paths apply the same drawable.
        if (Build.VERSION.SDK_INT > 16) {
            setBackground(background);

        } else {
            setBackgroundDrawable(background);
        }
    }
}
