/*
 * Plays the content if it is purchased; otherwise requests payment with its purchase keyword, type
 * 1 and the content id.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ContentFragment;

public final class ContentPurchaseClickListener implements View.OnClickListener {

  final ContentFragment fragment;

  public ContentPurchaseClickListener(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // The purchased flag is read at click time, not when the listener was built.
    if (ContentFragment.getContentDto(fragment).content.isPurchased)
      ContentFragment.playVideo(fragment);
    else
      ContentFragment.requestPayment(fragment, ContentFragment.getContentDto(fragment).content.purchaseKeyword, 1, ContentFragment.getContentDto(fragment).content.id);
  }
}
