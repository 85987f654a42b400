package ir.fenberia.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import ir.fenberia.core.FenberiaApplication;

import unnamed.FontManager;

/**
 * this custom EditText uses the typeface provided by FontManager
 */
public class FenberiaEditText extends EditText {

    public FontManager fontHelper;
        public FenberiaEditText(final Context context) {
        super(context);
        if (!isInEditMode()) {
            init(context);
        }
    }

    public FenberiaEditText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context);
        }
    }

    /**
     * Injection requires the application context to be FenberiaApplication. The typeface is applied
     * only when FontManager returns one; otherwise the default stays.
     */
    private void init(final Context context) {
        ((FenberiaApplication) context.getApplicationContext()).uiComponent.inject(this);
        // Re-applies the current gravity value unchanged.
        setGravity(getGravity());
        final Typeface typeface = fontHelper.getTypeface();
        if (typeface != null) {
            setTypeface(typeface);
        }
        // set the current text again as a plain string
        setText(getText().toString());
    }
}
