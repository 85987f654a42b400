/*
 * Runnable that asks the given BottomNavigation for a new layout pass when it runs.
 */
package unnamed;

import ir.fenberia.ui.bottomnavigation.BottomNavigation;

public final class LayoutRequester implements Runnable
{
	final BottomNavigation navigation;
	
	public LayoutRequester(BottomNavigation navigation)
	{
		this.navigation = navigation;
	}
	
	@Override
	public void run()
	{
		navigation.requestLayout();
	}
}
