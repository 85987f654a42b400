package unnamed;

import android.content.Context;

/**
 * Asks the user to take a forced update.
 */
public interface DialogController {
  /**
   * context should be an Activity so that declining can close it.
   */
  void show(Context context);
}
