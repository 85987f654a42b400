/*
 * Sets the TextView's text colour to each animated Integer colour, which
 * ViewAnimations.animateTextColor produces with ArgbEvaluator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

final class TextColorUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final TextView view;
	
	TextColorUpdater(TextView view)
	{
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animator)
	{
		this.view.setTextColor((Integer)animator.getAnimatedValue());
	}
}
