/*
 * Counts down 90 seconds in one-second ticks for ForgotCodeActivationFragment. Each tick shows the
 * minutes and seconds left, passed through FormatUtils.toPersianDigits, in the resend text view,
 * and the resend link is shown on finish.
 */
package unnamed;

import android.os.CountDownTimer;

import ir.fenberia.ui.fragments.ForgotCodeActivationFragment;

import java.util.concurrent.TimeUnit;

public final class ForgotCodeCountdownTimer extends CountDownTimer {

  final ForgotCodeActivationFragment fragment;

  public ForgotCodeCountdownTimer(ForgotCodeActivationFragment fragment) {
    super(90000, 1000);
    this.fragment = fragment;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // For 9000 ms this gives 0 minutes and 9 − 0 = 9 seconds, so the text is "00 : 09".
    String timerText = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
    ForgotCodeActivationFragment.getResendTextView(fragment).setText(FormatUtils.toPersianDigits(timerText));
  }

  @Override
  public void onFinish() {
    ForgotCodeActivationFragment.showResendLink(fragment);
  }
}
