/*
 * On every touch, stops the parent of the touched view from intercepting touch events, and returns
 * false so the view still gets the event.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ir.fenberia.ui.fragments.ProfileFragment;

public final class ProfileTouchListener implements View.OnTouchListener {

  final ProfileFragment fragment;

  public ProfileTouchListener(ProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    v.getParent().requestDisallowInterceptTouchEvent(true);
    return false;
  }
}
