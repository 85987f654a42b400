/*
 * Animates a view's top margin by writing each frame's float, truncated to an int, as the top
 * margin.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

final class MarginTopUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final View view;
	
	MarginTopUpdater(View view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		float value = (float)animation.getAnimatedValue();
		// The other three margins are kept, and views without MarginLayoutParams are skipped
		// without error.
		if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
		{
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
			params.setMargins(params.leftMargin, (int)value, params.rightMargin, params.bottomMargin);
			view.requestLayout();
		}
	}
}
