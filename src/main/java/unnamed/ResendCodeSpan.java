/*
 * Underlined clickable span for ActivationFragment; a click calls accountManager.register with the
 * fragment's phone number, the fixed string "7" and this span.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ir.fenberia.ui.fragments.ActivationFragment;

public final class ResendCodeSpan extends ClickableSpan {

  final ActivationFragment fragment;

  public ResendCodeSpan(ActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View widget) {
    fragment.accountManager.register(ActivationFragment.getPhoneNumber(fragment), "7", this);
  }

  @Override
  public void updateDrawState(final TextPaint textPaint) {
    super.updateDrawState(textPaint);
    // Applied after the superclass styling, so the text is underlined whatever that styling set.
    textPaint.setUnderlineText(true);
  }

}
