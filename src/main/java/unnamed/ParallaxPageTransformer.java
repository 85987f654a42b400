package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shifts pages against the swipe by the first transform point whose threshold they are within.
 */
public final class ParallaxPageTransformer implements ViewPager.PageTransformer {

    public List<TransformPoint> transformPoints = new ArrayList<>();

    @Override
    public void transformPage(View page, float position) {
        // A page matched by no transform point is left untranslated.
        float translation = 0;
        for (TransformPoint point : transformPoints) {
            // The first matching point wins, so list order matters; a factor of 0 is skipped so 1
            // / factor is never taken.
            if (Math.abs(position) < point.thresh && point.factor != 0) {
                // Example: factor 2, position 0.5, width 400 gives -0.5 * 400 * (1 - 0.5) = -100
                // px.
                translation = -position * page.getWidth() * (1 - 1 / point.factor);
                break;
            }
        }
        page.setTranslationX(translation);
    }
}
