/*
 * Runs a 90-second countdown that ticks once a second. Each tick writes the time left into
 * ActivationFragment's resend text view through FormatUtils.toPersianDigits, and the resend link
 * is shown when the countdown ends.
 */
package unnamed;

import android.os.CountDownTimer;

import ir.fenberia.ui.fragments.ActivationFragment;

import java.util.concurrent.TimeUnit;

public final class ActivationCountdownTimer extends CountDownTimer {

  final ActivationFragment fragment;

  public ActivationCountdownTimer(ActivationFragment fragment) {
    super(90000, 1000);
    this.fragment = fragment;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    // Seconds are what is left after whole minutes: 75000 ms gives 1 minute and 75 − 60 = 15
    // seconds, so the text is "01 : 15".
    String timerText = String.format("%02d : %02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
    ActivationFragment.getResendTextView(fragment).setText(FormatUtils.toPersianDigits(timerText));
  }

  @Override
  public void onFinish() {
    ActivationFragment.showResendLink(fragment);
  }
}
