package unnamed;

import ir.fenberia.ui.fragments.ContentFragment;

/**
 * Routes content actions: sharing, bookmark changes, the serie payment and panel expansion.
 */
public final class ContentActionsCallback implements ContentActionsListener {

  final ContentFragment fragment;

  public ContentActionsCallback(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onShare() {
    ContentFragment.shareContent(fragment);
  }

  @Override
  public void onBookmarkChanged(Boolean bookmarked) {
    // The bookmark UI is updated right away, even if the removal request was not sent.
    ContentFragment.setBookmarked(fragment, bookmarked);
    if (bookmarked)
      fragment.bookmarkManager.addBookmark(ContentFragment.getContentDto(fragment).content.id, this);
    else {
      BookmarkManager bookmarkManager = fragment.bookmarkManager;
      Integer id = ContentFragment.getContentDto(fragment).content.id;
      // Only sends the removal when the manager is ready; requestState is set to 1 before the
      // call.
      if (bookmarkManager.isReady()) {
        bookmarkManager.requestState = 1;
        UnsubscribeCallback callback = new UnsubscribeCallback(bookmarkManager, id);
        bookmarkManager.service.removeBookmark(id, this, callback);
      }
    }
  }

  @Override
  public void onPurchaseRequested(String purchaseKeyword) {
    final Integer serieId = fragment.getArguments().getInt("CONTENT_SERIE_ID");
    // Payment type 2 asks for the whole serie.
    ContentFragment.requestPayment(fragment, purchaseKeyword, 2, serieId);
  }

  @Override
  public void onExpandedChanged(Boolean expanded) {
    ContentFragment.setPanelExpanded(fragment, expanded);
  }
}
