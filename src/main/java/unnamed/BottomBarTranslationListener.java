/*
 * Property-animator callback that keeps the snackbar and the floating action button positioned
 * above the animated bottom bar. It applies the same margin arithmetic as
 * BehaviorSlideUpdateListener, but it reads the animated child passed in on each frame rather than
 * a stored view. Results are written back into BottomNavigationBehavior's shared translation
 * values before they become bottom margins.
 */
package unnamed;

import android.support.v4.view.ViewPropertyAnimatorUpdateListener;
import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.ui.bottomnavigation.BottomNavigationBehavior;

public final class BottomBarTranslationListener implements ViewPropertyAnimatorUpdateListener
{
	final BottomNavigationBehavior behavior;
	
	public BottomBarTranslationListener(BottomNavigationBehavior behavior)
	{
		this.behavior = behavior;
	}
	
	@Override
	public void onAnimationUpdate(View child)
	{
		if (BottomNavigationBehavior.getSnackbarLayout(behavior) != null)
		{
			if (BottomNavigationBehavior.getSnackbarLayout(behavior).getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
			{
				// Snackbar margin equals the visible part of the child: e.g. measured 56 with
				// translation 56 gives 0, so the snackbar drops to the bottom edge.
				BottomNavigationBehavior.setSnackbarTranslationY(behavior, child.getMeasuredHeight() - child.getTranslationY());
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
				// Stored snackbar end plus the FAB's base margin, less the bar's slide; e.g. 16 -
				// 10 + 0 gives 6.
				BottomNavigationBehavior.setFabTranslationY(behavior, BottomNavigationBehavior.getFabBottomMargin(behavior) - child.getTranslationY() + BottomNavigationBehavior.getSnackbarTranslationEnd(behavior));
				// The int cast truncates, so 6.8 becomes a margin of 6; requestLayout below makes
				// the new margin take effect.
				flp.setMargins(flp.leftMargin, flp.topMargin, flp.rightMargin, (int)BottomNavigationBehavior.getFabTranslationY(behavior));
				BottomNavigationBehavior.getFab(behavior).requestLayout();
			}
		}
		
		if (BottomNavigationBehavior.getBehaviorHelper(behavior) != null)
		{
			BottomNavigationBehavior.getBehaviorHelper(behavior);
			child.getMeasuredHeight();
			child.getTranslationY();
			BottomNavigationBehavior.getSnackbarTranslationEnd(behavior);
		}
	}
}
