package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import ir.fenberia.ui.fragments.ChangePasswordFragment;

/**
 * Scrolls the form to its bottom when the soft keyboard takes up part of the window.
 */
public final class KeyboardScrollListener implements ViewTreeObserver.OnGlobalLayoutListener {

  final ChangePasswordFragment fragment;
  final View rootView;
  final ScrollView scrollView;

  public KeyboardScrollListener(ChangePasswordFragment fragment, View rootView, ScrollView scrollView) {
    this.fragment = fragment;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();
    rootView.getWindowVisibleDisplayFrame(r);
    int screenHeight = rootView.getRootView().getHeight();

    // r.bottom is the position above soft keypad or device button.
    // if keypad is shown, the r.bottom is smaller than that before.
    int keypadHeight = screenHeight - r.bottom;

    // 0.15 is the threshold: on a 2000 px root, more than 300 px hidden counts as the keyboard
    // being open.
    if (fragment.isAdded() && keypadHeight > screenHeight * 0.15) {
      scrollView.scrollTo(0, scrollView.getBottom());
    }
  }

}
