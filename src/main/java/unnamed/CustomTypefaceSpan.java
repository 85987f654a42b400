/*
 * Applies the font manager's typeface to spanned text and adds subpixel text positioning to the
 * paint. It sets both the measure state and the draw state, so measured widths match the drawn
 * glyphs.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class CustomTypefaceSpan extends MetricAffectingSpan {

    final FontManager fontManager;

    public CustomTypefaceSpan(FontManager typefaceManager) {
        super();
        this.fontManager = typefaceManager;
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(fontManager.getTypeface());
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(fontManager.getTypeface());
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
