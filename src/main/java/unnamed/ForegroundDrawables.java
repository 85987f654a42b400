/*
 * Builds the foreground drawable used for touch feedback. On Lollipop and later the drawable
 * resource is used as is. Older versions get a state list that shows a PressedStateDrawable in the
 * backgroundPressed color while pressed and a transparent color otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.StateSet;

import ir.fenberia.R;

public final class ForegroundDrawables {

    public static Drawable create(Context context) {
        final Drawable foregroundBackground;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            foregroundBackground = context.getResources().getDrawable(R.drawable.foreground);
        } else {
            ColorStateList pressedColor = ColorStateList.valueOf(context.getResources().getColor(R.color.backgroundPressed));
            PressedStateDrawable rippleDrawable = new PressedStateDrawable(pressedColor);
            rippleDrawable.setPadding(-1, true, false);
            StateListDrawable stateListDrawable = new StateListDrawable();
            // The pressed entry is added before the wildcard because a StateListDrawable uses the
            // first entry that matches, and the wildcard matches every state.
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, rippleDrawable);
            stateListDrawable.addState(StateSet.WILD_CARD, new ColorDrawable(context
                    .getResources().getColor(android.R.color.transparent)));
            foregroundBackground = stateListDrawable;
        }

        return foregroundBackground;
    }
}
