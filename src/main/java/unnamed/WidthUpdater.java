/*
 * Animates a view's width by rounding each animated float to the nearest pixel and re-applying the
 * layout params.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class WidthUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final View view;
	
	WidthUpdater(View view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		// Rounding, e.g. 47.5 to 48, and the view must already have layout params.
		layoutParams.width = Math.round((float)animation.getAnimatedValue());
		view.setLayoutParams(layoutParams);
	}
}
