/*
 * Click listener bound to one tab index; each click passes the navigation and that index to
 * BottomNavigation.handleTabClick.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.bottomnavigation.BottomNavigation;

public final class TabClickListener implements View.OnClickListener
{
	final BottomNavigation navigation;
	final int index;
	
	public TabClickListener(BottomNavigation navigation, int index)
	{
		this.navigation = navigation;
		this.index = index;
	}
	
	@Override
	public void onClick(View v)
	{
		BottomNavigation.handleTabClick(navigation, index);
	}
}
