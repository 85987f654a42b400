/*
 * Click handler for bottom navigation item views that invokes the tapped item's menu entry.
 */
package unnamed;

import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.view.View;

public final class NavItemClickListener implements View.OnClickListener {

    final BottomNavigationMenuView navView;

    public NavItemClickListener(BottomNavigationMenuView navView) {
        this.navView = navView;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a BottomNavigationItemView, or this cast throws.
        BottomNavigationItemView itemView = (BottomNavigationItemView) v;
        // The item is checked only when invoking its menu item returns false.
        if (!itemView.getItemData().invoke())
            itemView.getItemData().setChecked(true);
    }
}
