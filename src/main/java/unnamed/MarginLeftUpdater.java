/*
 * Animates a view's left margin: each animated float is truncated to an int and written as the
 * left margin, followed by a layout request.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class MarginLeftUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final View view;
	
	MarginLeftUpdater(View view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		float value = (float)animation.getAnimatedValue();
		// Views whose params are not MarginLayoutParams are left unchanged; e.g. 7.9 becomes a
		// margin of 7.
		if (this.view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
		{
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)this.view.getLayoutParams();
			params.setMargins((int)value, params.topMargin, params.rightMargin, params.bottomMargin);
			this.view.requestLayout();
		}
	}
}
