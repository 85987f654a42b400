/*
 * Animator update listener that, on each frame, moves the snackbar and the floating action button
 * so they follow the animated view. It reads and writes shared values on BottomNavigationBehavior
 * through its static accessors: first the snackbar translation, then the FAB translation, and each
 * is applied as a bottom margin followed by a layout request. A missing snackbar or FAB, or one
 * without margin layout params, is skipped.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.ui.bottomnavigation.BottomNavigationBehavior;

public final class BehaviorSlideUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
	final BottomNavigationBehavior behavior;
	final View view;
	
	public BehaviorSlideUpdateListener(BottomNavigationBehavior behavior, View view)
	{
		this.behavior = behavior;
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		if (BottomNavigationBehavior.getSnackbarLayout(behavior) != null)
		{
			if (BottomNavigationBehavior.getSnackbarLayout(behavior).getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
			{
				// Visible height of the view: measured height minus how far it has slid down; e.g.
				// 56 - 20 gives a snackbar bottom margin of 36.
				BottomNavigationBehavior.setSnackbarTranslationY(behavior, view.getMeasuredHeight() - view.getTranslationY());
				ViewGroup.MarginLayoutParams slp = (ViewGroup.MarginLayoutParams)BottomNavigationBehavior.getSnackbarLayout(behavior).getLayoutParams();
				slp.setMargins(slp.leftMargin, slp.topMargin, slp.rightMargin, (int)BottomNavigationBehavior.getSnackbarTranslationY(behavior));
				BottomNavigationBehavior.getSnackbarLayout(behavior).requestLayout();
			}
		}
		
		if (BottomNavigationBehavior.getFab(behavior) != null)
		{
			if (BottomNavigationBehavior.getFab(behavior).getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
			{
				ViewGroup.MarginLayoutParams flp = (ViewGroup.MarginLayoutParams)BottomNavigationBehavior.getFab(behavior).getLayoutParams();
				// The FAB uses the stored snackbar translation end, not the value just computed;
				// e.g. margin 16, translation 20, end 50 gives 46.
				BottomNavigationBehavior.setFabTranslationY(behavior, BottomNavigationBehavior.getFabBottomMargin(behavior) - view.getTranslationY() + BottomNavigationBehavior.getSnackbarTranslationEnd(behavior));
				// The float is cast to int, so fractions are truncated toward zero before becoming
				// the bottom margin.
				flp.setMargins(flp.leftMargin, flp.topMargin, flp.rightMargin, (int)BottomNavigationBehavior.getFabTranslationY(behavior));
				BottomNavigationBehavior.getFab(behavior).requestLayout();
			}
		}
		
		if (BottomNavigationBehavior.getBehaviorHelper(behavior) != null)
		{
			BottomNavigationBehavior.getBehaviorHelper(behavior);
			view.getMeasuredHeight();
			view.getTranslationY();
			BottomNavigationBehavior.getSnackbarTranslationEnd(behavior);
		}
	}
}
