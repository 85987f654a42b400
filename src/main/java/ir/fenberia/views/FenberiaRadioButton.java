package ir.fenberia.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

import ir.fenberia.core.FenberiaApplication;

import unnamed.FontManager;

/**
 * this custom RadioButton uses the typeface provided by FontManager.
 *
 */
public class FenberiaRadioButton extends RadioButton {
    public FontManager fontHelper;

    public FenberiaRadioButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor, where the FontManager cannot be injected. The existing
        // text is set again as a plain string once the typeface is applied.
        if (!isInEditMode()) {
            ((FenberiaApplication) context.getApplicationContext()).uiComponent.inject(this);
            final Typeface typeface = fontHelper.getTypeface();
            if (typeface != null)
                setTypeface(typeface);
            // set the current text again as a plain string
            setText(getText().toString());
        }
    }
}
