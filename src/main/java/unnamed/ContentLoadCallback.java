/*
 * Handles the result of a content request for ContentFragment. Success stores the
 * ContentDetailResponse and shows the content; an error fills the try-again view, unless content
 * is already loaded.
 */
package unnamed;

import android.view.View;

import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.views.TryAgainView;

public final class ContentLoadCallback implements ResultCallback {

  final ContentFragment fragment;

  public ContentLoadCallback(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(Object result) {
    ContentDetailResponse contentDetailResponse = (ContentDetailResponse) result;
    ContentFragment.setContentDto(fragment, contentDetailResponse);
    ContentFragment.showContent(fragment);
  }

  @Override
  public void onError(Object result) {
    ErrorDto error = (ErrorDto) result;
    // Don't show error message if content is loaded successfully.
    if (!ContentFragment.isLoaded(fragment)) {
      TryAgainView tryAgainView = ContentFragment.getTryAgainView(fragment);
      // Clearing loading and hiding the progress bar take the try-again view out of its loading
      // state, so the error message and its container show instead.
      tryAgainView.loading = false;
      tryAgainView.container.setVisibility(View.VISIBLE);
      tryAgainView.progressBar.setVisibility(View.GONE);
      tryAgainView.messageView.setText(error.translatedMessage);
      tryAgainView.setVisibility(View.VISIBLE);
    }
  }
}
