/*
 * Holds the injected Context and loads one Typeface from the bundled font asset on the first
 * getTypeface call, then returns that cached face on later calls. context must be set before the
 * first call.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public final class FontManager {

    public Context context;

    public Typeface typeface;

    public CustomTypefaceSpan typefaceSpan;

    private Typeface loadedTypeface;

    /**
     * The bold face, loaded by the first bold FenberiaTextView.
     */
    public Typeface boldTypeface;

    public FontManager() {
    }

    public Typeface getTypeface() {
        if (loadedTypeface == null) {
            loadedTypeface = Typeface.createFromAsset(context.getAssets(), "font/IRANSansMobile.ttf");
        }

        return loadedTypeface;
    }
}
