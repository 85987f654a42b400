/*
 * When run, switches the fragment's try-again view to its loading state, then asks ContentFragment
 * to request the content again.
 */
package unnamed;

import ir.fenberia.ui.fragments.ContentFragment;

public final class ContentRefreshCallback implements Task {

  final ContentFragment fragment;

  public ContentRefreshCallback(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void execute() {
    ContentFragment.getTryAgainView(fragment).showLoading();
    ContentFragment.requestContent(fragment);
  }
}
