/*
 * Shows the forced-update alert each time show is called, with every text taken from strings. Yes
 * hands the work to installer; no closes the calling activity when there is one.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Shows the forced-update question: yes installs the update, no closes the activity.
 */
public final class DialogControllerImpl implements DialogController {
  private final UpdateInstaller installer;

  private final DialogStrings strings;

  public DialogControllerImpl(UpdateInstaller installer, DialogStrings strings) {
    this.installer = installer;
    this.strings = strings;
  }

  @Override
  public void show(final Context context) {
    // setCancelable(false) stops the back key and outside taps from dismissing the dialog, so the
    // user must pick one of the two buttons.
    new AlertDialog.Builder(context)
        .setTitle(strings.getTitle())
        .setMessage(strings.getUpdateMessage())
        .setCancelable(false)
        .setPositiveButton(strings.getPositiveLabel(), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The update runs from the button click on the UI thread.
            installer.update();
          }
        })
        .setNegativeButton(strings.getNegativeLabel(), new DialogInterface.OnClickListener() {
          // A context that is not an Activity, such as an application context, leaves nothing to
          // finish, so only the dialog closes.
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The update is forced: the app cannot be used without it.
            if (context instanceof Activity) {
              ((Activity) context).finish();
            }
          }
        })
        .show();
  }
}
