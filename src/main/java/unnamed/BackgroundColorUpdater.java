package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

final class BackgroundColorUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final View view;
	
	BackgroundColorUpdater(View view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		// The animated value must be an Integer colour, as produced by an ArgbEvaluator animator.
		this.view.setBackgroundColor((Integer)animator.getAnimatedValue());
	}
}
