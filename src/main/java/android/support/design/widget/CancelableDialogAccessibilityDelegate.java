/*
 * Exposes a dismiss action to accessibility services for a BottomSheetDialog only while its
 * mCancelable flag is true, and cancels the dialog when that action is performed. Every other
 * action goes to the default handling.
 */
package android.support.design.widget;

import android.os.Bundle;
import android.view.View;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.AccessibilityDelegateCompat;
import android.support.v4.view.accessibility.AccessibilityNodeInfoCompat;

final class CancelableDialogAccessibilityDelegate extends AccessibilityDelegateCompat {
  final BottomSheetDialog dialog;

  CancelableDialogAccessibilityDelegate(BottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // The flag is read on every call, so a change in cancelability takes effect the next time node
    // info is built.
    if (dialog.mCancelable) {
      info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
      info.setDismissable(true);
    } else {
      info.setDismissable(false);
    }
  }

  @Override
  public final boolean performAccessibilityAction(View host, int action, Bundle args) {
    if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS && dialog.mCancelable) {
      dialog.cancel();
      return true;
    } else {
      return super.performAccessibilityAction(host, action, args);
    }
  }
}
