/*
 * A TextView that takes its typeface from an injected FontManager, or from a bold font asset when
 * the XML bold attribute is true, then re-sets its text as a plain string. Setup is skipped in the
 * layout editor because injection casts the application context to FenberiaApplication.
 */
package ir.fenberia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import ir.fenberia.R;
import ir.fenberia.core.FenberiaApplication;

import unnamed.FontManager;

/**
 * This custom TextView uses the typeface provided by FontManager, or a bold one from the assets.
 */
public class FenberiaTextView extends TextView {

    public FontManager fontHelper;
    private boolean bold;
    public FenberiaTextView(final Context context) {
        super(context);
        if (!isInEditMode()) {
            init(context);
        }
    }
    public FenberiaTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray boldStyle = context.obtainStyledAttributes(attrs, R.styleable.BoldStyle);
        // Only this constructor reads the bold attribute; a view built from a Context alone always
        // uses the regular typeface.
        bold = boldStyle.getBoolean(R.styleable.BoldStyle_bold, false);
        boldStyle.recycle();
        if (!isInEditMode()) {
            init(context);
        }
    }
    private void init(final Context context) {
        ((FenberiaApplication) context.getApplicationContext()).uiComponent.inject(this);
        setGravity(getGravity());
        Typeface typeface;
        if(bold) {
            FontManager fontManager = this.fontHelper;
            // the bold typeface is loaded once and cached in the FontManager
            if (fontManager.boldTypeface == null) {
                fontManager.boldTypeface = Typeface.createFromAsset(fontManager.context.getAssets(), "font/IRANSansMobile_Bold.ttf");
            }
            typeface = fontManager.boldTypeface;
        } else {
            // getTypeface may return null, in which case the check below leaves the default
            // typeface in place.
            typeface = fontHelper.getTypeface();
        }
        if (typeface != null) {
            setTypeface(typeface);
        }
        // set the current text again as a plain string
        setText(getText().toString());
    }


    /**
     * Enabling also applies enableColor; disabling leaves the current text color unchanged.
     */
    public void setEnabled(boolean enable, int enableColor) {
        super.setEnabled(enable);
        if (enable)
            setTextColor(enableColor);
    }


}
