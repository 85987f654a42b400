package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ir.fenberia.ui.fragments.ForgotCodeActivationFragment;

public final class ForgotCodeResendSpan extends ClickableSpan {

  final ForgotCodeActivationFragment fragment;

  public ForgotCodeResendSpan(ForgotCodeActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(final View widget) {
    // Resends the code through accountManager, with "7" as a fixed argument and this span passed
    // as the third argument.
    fragment.accountManager.register(ForgotCodeActivationFragment.getPhoneNumber(fragment), "7", this);
  }

  @Override
  public void updateDrawState(final TextPaint textPaint) {
    super.updateDrawState(textPaint);
    textPaint.setUnderlineText(true);
  }

}
