package unnamed;

import android.view.View;

/**
 * Click callbacks by adapter position or by the clicked view.
 */
public interface ItemClickListener {

  void onPositionClick(int position);

  void onViewClick(View view);
}
