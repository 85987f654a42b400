/*
 * Pages through the comments of one content series, whose id is fixed at construction, via
 * CollectionApi. Each Comment becomes a CommentItem holding its id, the author's nickname, the
 * text and the submit date. The list ends when the returned page reaches totalPage, and on failure
 * an error message goes to the listener instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ContentSerieCommentsSection extends PagedCollection<CommentItem> implements ResultCallback {
  private Integer contentSerieId;
  public CollectionApi repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    CommentPage commentPage = (CommentPage) result;
    if (listener != null) {
      endOfList = (commentPage.page >= commentPage.totalPage);

      CollectionCallback callback = listener;
      List<Comment> comments = commentPage.items;
      List<CommentItem> commentItems = new ArrayList<>();
      for (Comment comment : comments) {
        commentItems.add(new CommentItem(comment.id, comment.userNickName, comment.text, comment.submitDate));
      }

      callback.onItemsLoaded(commentItems);
    }
  }

  @Override
  public void onError(Object result) {
    ErrorDto errorDto = (ErrorDto) result;
    if (listener != null) {
      listener.onError(errorDto.translatedMessage);

      endOfList = false;
    }
  }

  public ContentSerieCommentsSection(List<CommentItem> items, Integer contentSerieId, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    dataInvalidated = false;

    this.contentSerieId = contentSerieId;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    // Passes the series id, the inherited page number and page size, and the session key in that
    // order, with this object as the result callback.
    repository.loadContentSerieComments(contentSerieId, pageNumber, pageSize, sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "ContentSerieComments";
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_info;
  }
}
