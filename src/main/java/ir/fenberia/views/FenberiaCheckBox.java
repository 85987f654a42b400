package ir.fenberia.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckBox;

import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;

import unnamed.FontManager;

/**
 * this custom CheckBox uses the typeface provided by FontManager and a custom button drawable.
 *
 */
public class FenberiaCheckBox extends CheckBox {
    public FontManager fontHelper;

    public FenberiaCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Skipped in the layout editor, where the FontManager cannot be injected. After the
        // typeface is applied, the existing text is set again as a plain string.
        if (!isInEditMode()) {
            ((FenberiaApplication) context.getApplicationContext()).uiComponent.inject(this);
            final Typeface typeface = fontHelper.getTypeface();

            if (typeface != null)
                setTypeface(typeface);
            setButtonDrawable(R.drawable.cb_custom);

            // set the current text again as a plain string
            setText(getText().toString());
        }
    }
}
