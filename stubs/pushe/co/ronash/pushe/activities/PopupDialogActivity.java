// Stand-in for the Pushe SDK's dialog screen (co.ronash.pushe.activities.PopupDialogActivity, not served).
package co.ronash.pushe.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Shows a dialog message: extras "title" and "content"; one dialog at a time, tracked by the
 * static showing flag that DialogAction sets.
 */
public class PopupDialogActivity extends Activity {
    private static volatile boolean showing;

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean showing) {
        PopupDialogActivity.showing = showing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String title = extras == null ? null : extras.getString("title");
        String content = extras == null ? null : extras.getString("content");
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        setShowing(false);
        super.onDestroy();
    }
}
