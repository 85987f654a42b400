package ir.fenberia.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Button;

import ir.fenberia.core.FenberiaApplication;

import unnamed.FontManager;

/**
 * This custom Button uses the typeface provided by FontManager.
 */
public class FenberiaButton extends Button {

    public FontManager fontHelper;
    private boolean disabled = false;

    public FenberiaButton(final Context context) {
        super(context);
        // Injection needs the application context to be FenberiaApplication, which is not available
        // in the layout editor, so setup is skipped there.
        if (!isInEditMode())
            init(context);
    }

    public FenberiaButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(context);
    }

    private void init(final Context context) {
        ((FenberiaApplication) context.getApplicationContext()).uiComponent.inject(this);
        final Typeface typeface = fontHelper.getTypeface();
        if (typeface != null)
            setTypeface(typeface);

        // set the current text again as a plain string
        setText(getText().toString());
        // Clearing the outline provider on Lollipop and later removes the elevation shadow
        // outline.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setOutlineProvider(null);
        }
    }

    /**
     * setBackground exists from API 16, and older versions use setBackgroundDrawable. Focusability
     * follows the flag that is passed in.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void setDisable(boolean disable, Drawable background) {
        disabled = disable;
        setFocusable(disable == true);
        setFocusableInTouchMode(disable == true);
        if (Build.VERSION.SDK_INT > 16) {
            setBackground(background);

        } else {
            setBackgroundDrawable(background);
        }
    }
}
