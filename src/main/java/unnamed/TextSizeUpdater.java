/*
 * Applies each animated float as the TextView's text size in raw pixels, so callers must pass
 * pixel values rather than sp.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.widget.TextView;

final class TextSizeUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final TextView view;
	
	TextSizeUpdater(TextView view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		float value = (float)animation.getAnimatedValue();
		this.view.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
	}
}
