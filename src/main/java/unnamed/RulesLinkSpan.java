/*
 * Underlined clickable span on ActivationFragment that, when tapped, opens a WebViewFragment for a
 * fixed rules page through FragmentNavigator.replaceFragment with the fragment's activity.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ir.fenberia.ui.fragments.ActivationFragment;
import ir.fenberia.ui.fragments.WebViewFragment;

public final class RulesLinkSpan extends ClickableSpan {

  final ActivationFragment fragment;

  public RulesLinkSpan(ActivationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View widget) {
    // The address is fixed, so each tap opens the same page.
    final WebViewFragment rulesFragment = WebViewFragment.newInstance("http://app.example/Info/Rules");
    FragmentNavigator.replaceFragment(fragment.getActivity(), rulesFragment, true);
  }

  @Override
  public void updateDrawState(final TextPaint textPaint) {
    super.updateDrawState(textPaint);
    textPaint.setUnderlineText(true);
  }
}
