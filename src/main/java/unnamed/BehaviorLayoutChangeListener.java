/*
 * Listens for layout changes on a view and repositions the floating action button above it,
 * working through BottomNavigationBehavior's static accessors. It stores the distance from the new
 * bottom edge to the view's Y as the snackbar translation end, and derives the FAB's bottom margin
 * from it. A missing FAB, or one without margin layout params, is left as it is.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import ir.fenberia.ui.bottomnavigation.BottomNavigationBehavior;

public final class BehaviorLayoutChangeListener implements View.OnLayoutChangeListener
{
	final BottomNavigationBehavior behavior;
	final View view;
	
	public BehaviorLayoutChangeListener(BottomNavigationBehavior behavior, View view)
	{
		this.behavior = behavior;
		this.view = view;
	}
	
	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
	{
		if (BottomNavigationBehavior.getFab(behavior) != null)
		{
			if (BottomNavigationBehavior.getFab(behavior).getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
			{
				ViewGroup.MarginLayoutParams flp = (ViewGroup.MarginLayoutParams)BottomNavigationBehavior.getFab(behavior).getLayoutParams();
				// v is the view whose layout changed, which may differ from the view field used
				// below; e.g. bottom 200 and v.getY() 150 give an end value of 50.
				BottomNavigationBehavior.setSnackbarTranslationEnd(behavior, bottom - v.getY());
				// Margin = fabBottomMargin - translationY + end; with 16, 0 and 50 this is 66, and
				// the int cast below truncates any fraction.
				BottomNavigationBehavior.setFabTranslationY(behavior, BottomNavigationBehavior.getFabBottomMargin(behavior) - view.getTranslationY() + BottomNavigationBehavior.getSnackbarTranslationEnd(behavior));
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
