/*
 * Animator listener for a tab colour change on BottomNavigation. At the start it paints the
 * background overlay in the chosen tab's colour; at the end it gives the navigation itself that
 * colour and clears the overlay. Cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

import ir.fenberia.ui.bottomnavigation.BottomNavigation;

public final class TabTintAnimatorListener implements Animator.AnimatorListener
{
	final BottomNavigation navigation;
	final int index;
	
	public TabTintAnimatorListener(BottomNavigation navigation, int index)
	{
		this.navigation = navigation;
		this.index = index;
	}
	
	@Override
	public void onAnimationStart(Animator animation)
	{
		// The list entry at index must be a BottomNavigationItem and index must be in range, or
		// this throws.
		BottomNavigation.getBackgroundOverlay(navigation).setBackgroundColor(((BottomNavigationItem)BottomNavigation.getNavigationItems(navigation).get(index)).getColor(BottomNavigation.getNavigationContext(navigation)));
	}
	
	@Override
	public void onAnimationEnd(Animator animation)
	{
		navigation.setBackgroundColor(((BottomNavigationItem)BottomNavigation.getNavigationItems(navigation).get(index)).getColor(BottomNavigation.getNavigationContext(navigation)));
		// Colour 0 has zero alpha, so the overlay becomes fully transparent once the navigation
		// carries the colour.
		BottomNavigation.getBackgroundOverlay(navigation).setBackgroundColor(0);
	}
	
	@Override
	public void onAnimationCancel(Animator animation) {}
	
	@Override
	public void onAnimationRepeat(Animator animation) {}
}
