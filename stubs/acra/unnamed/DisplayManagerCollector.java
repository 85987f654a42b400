// Stand-in for ACRA's DisplayManagerCollector (package-private in ACRA), under ACRA's names.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/** Describes the default display: size, rotation, refresh rate and density. */
public final class DisplayManagerCollector {
    private DisplayManagerCollector() {
    }

    /**
     * Reports only the default display and a few of its metrics, unlike ACRA, which goes through
     * each display the DisplayManager lists and records more fields.
     */
    public static String collectDisplays(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return "display.id=" + display.getDisplayId() + "\n"
                + "display.name=" + display.getName() + "\n"
                + "display.width=" + metrics.widthPixels + "\n"
                + "display.height=" + metrics.heightPixels + "\n"
                + "display.rotation=" + display.getRotation() + "\n"
                + "display.refreshRate=" + display.getRefreshRate() + "\n"
                + "display.density=" + metrics.density + "\n"
                + "display.densityDpi=" + metrics.densityDpi + "\n"
                + "display.scaledDensity=" + metrics.scaledDensity + "\n"
                + "display.xdpi=" + metrics.xdpi + "\n"
                + "display.ydpi=" + metrics.ydpi + "\n";
    }
}
