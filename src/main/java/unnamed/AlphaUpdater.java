package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Applies each animated float as view alpha; the expected range is 0 to 1.
 */
final class AlphaUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final View view;
	
	AlphaUpdater(View view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		float value = (float)animation.getAnimatedValue();
		this.view.setAlpha(value);
	}
}
