/*
 * On every touch, asks the touched view's parent not to intercept touch events, and returns false
 * so the event is not consumed here.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ir.fenberia.ui.fragments.HelpFragment;

public final class HelpTouchListener implements View.OnTouchListener {

  final HelpFragment fragment;

  public HelpTouchListener(HelpFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    v.getParent().requestDisallowInterceptTouchEvent(true);
    return false;
  }
}
