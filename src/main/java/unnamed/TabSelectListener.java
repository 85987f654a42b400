/*
 * Click listener bound to one tab index; each click passes the navigation and that index to
 * BottomNavigation.handleTabSelect.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.bottomnavigation.BottomNavigation;

public final class TabSelectListener implements View.OnClickListener
{
	final BottomNavigation navigation;
	final int index;
	
	public TabSelectListener(BottomNavigation navigation, int index)
	{
		this.navigation = navigation;
		this.index = index;
	}
	
	@Override
	public void onClick(View v)
	{
		BottomNavigation.handleTabSelect(navigation, index);
	}
}
