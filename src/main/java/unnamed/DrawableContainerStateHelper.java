package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

import java.lang.reflect.Method;

public final class DrawableContainerStateHelper {

    private static boolean methodFetched = false;
    private static Method setConstantStateMethod = null;

    public static boolean setConstantState(DrawableContainer container, Drawable.ConstantState stateInfo) {
        if (!methodFetched) {
            try {
                setConstantStateMethod = DrawableContainer.class.getDeclaredMethod("setConstantState",
                        DrawableContainer.DrawableContainerState.class);
                setConstantStateMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // no-op
            }
            // Set even when the lookup failed, so a missing method is not searched for again and
            // every later call just returns false.
            methodFetched = true;
        }
        if (setConstantStateMethod != null) {
            try {
                // Any exception from the reflective call, including one thrown inside the target,
                // is swallowed and reported as false.
                setConstantStateMethod.invoke(container, stateInfo);
                return true;
            } catch (Exception e) {
                // no-op
            }
        }
        return false;
    }
}
