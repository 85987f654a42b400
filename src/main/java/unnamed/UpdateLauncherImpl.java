package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Starts a forced update by asking the user, unless the activity is already going away.
 */
public final class UpdateLauncherImpl implements UpdateLauncher {
  private final DialogController dialogController;

  private final Activity activity;

  public UpdateLauncherImpl(DialogController dialogController, Activity activity) {
    this.dialogController = dialogController;
    this.activity = activity;
  }

  @Override
  public void launch(Context context) {
    // The finishing check uses the stored activity, while the dialog is shown on the given
    // context. A finishing activity gets no dialog.
    if (!activity.isFinishing()) {
      dialogController.show(context);
    }
  }
}
