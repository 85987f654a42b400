package unnamed;

import android.content.Context;

/**
 * Starts a forced update.
 */
public interface UpdateLauncher {
  /**
   * context is the one the update dialog is shown with.
   */
  void launch(Context context);
}
