/*
 * On any click, requests payment for the fragment's current content with its purchase keyword,
 * payment type 1 and content id, the same call the purchase button makes.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ContentFragment;

public final class ContentRetryClickListener implements View.OnClickListener {

  final ContentFragment fragment;

  public ContentRetryClickListener(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    ContentFragment.requestPayment(fragment, ContentFragment.getContentDto(fragment).content.purchaseKeyword, 1, ContentFragment.getContentDto(fragment).content.id);
  }
}
