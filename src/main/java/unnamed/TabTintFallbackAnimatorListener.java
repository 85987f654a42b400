/*
 * Animator listener that gives the same tab colour change as TabTintAnimatorListener. The overlay
 * takes the selected item's colour at the start; at the end the navigation takes that colour and
 * the overlay is cleared. Cancel and repeat are no-ops.
 */
package unnamed;

import android.animation.Animator;

import ir.fenberia.ui.bottomnavigation.BottomNavigation;

public final class TabTintFallbackAnimatorListener implements Animator.AnimatorListener
{
	final BottomNavigation navigation;
	final int index;
	
	public TabTintFallbackAnimatorListener(BottomNavigation navigation, int index)
	{
		this.navigation = navigation;
		this.index = index;
	}
	
	@Override
	public void onAnimationStart(Animator animation)
	{
		BottomNavigation.getBackgroundOverlay(navigation).setBackgroundColor(((BottomNavigationItem)BottomNavigation.getNavigationItems(navigation).get(index)).getColor(BottomNavigation.getNavigationContext(navigation)));
	}
	
	@Override
	public void onAnimationEnd(Animator animation)
	{
		navigation.setBackgroundColor(((BottomNavigationItem)BottomNavigation.getNavigationItems(navigation).get(index)).getColor(BottomNavigation.getNavigationContext(navigation)));
		// Clearing to 0 after the navigation is painted avoids a frame with neither layer
		// coloured.
		BottomNavigation.getBackgroundOverlay(navigation).setBackgroundColor(0);
	}
	
	@Override
	public void onAnimationCancel(Animator animation) {}
	
	@Override
	public void onAnimationRepeat(Animator animation) {}
}
