/*
 * Reads series data and posts comments on a series. The reads cover home lists chosen by a string
 * key, lists by category, related series, a series' parts, its detail and its comments. Each
 * method makes one service call and enqueues it under the caller's tag through CallRegistry, and
 * results arrive only through the callback. The paged methods forward page and pageSize unchanged,
 * and the ids are boxed Integers, so a null id goes straight to the service.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitContentSerieService;

public final class ContentSerieClient extends RetrofitServiceBase<RetrofitContentSerieService> implements CollectionApi {
    public ContentSerieClient(AuthSession authSession) {
        super(authSession, RetrofitContentSerieService.class);
    }

    @Override
    public final void loadHomeContentSeries(String key, int page, int pageSize, Object tag, ResultCallback<ContentSeriePage, ErrorDto> resultCallback) {
        // The key is forwarded as given, with no check for null or empty.
        CallRegistry.enqueue(this.service.getHomeContentSeries(key, page, pageSize), resultCallback, tag);
    }

    @Override
    public final void loadContentSeriesByCategory(Integer categoryId, int page, int pageSize, Object tag, ResultCallback<ContentSeriePage, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.getContentSeriesByCategory(categoryId, page, pageSize), resultCallback, tag);
    }

    @Override
    public final void loadRelatedContentSeries(Integer id, int page, int pageSize, Object tag, ResultCallback<ContentSeriePage, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.getRelatedContentSeries(id, page, pageSize), resultCallback, tag);
    }

    @Override
    public final void loadContentSerieParts(Integer id, Integer excludeContentId, int page, int pageSize, Object tag, ResultCallback<ContentPage, ErrorDto> resultCallback) {
        // Parts come back as a ContentPage rather than the ContentSeriePage that the three list
        // methods above return.
        CallRegistry.enqueue(this.service.getContentSerieParts(id, excludeContentId, page, pageSize), resultCallback, tag);
    }

    @Override
    public final void loadContentSerieDetail(Integer id, Integer contentId, Integer excludeContentId, Object tag, ResultCallback<ContentDetailResponse, ErrorDto> resultCallback) {
        // Loads details of a series with the given content; its parts leave out the excluded one.
        CallRegistry.enqueue(this.service.getContentSerieDetail(id, contentId, excludeContentId), resultCallback, tag);
    }

    @Override
    public final void loadContentSerieComments(Integer id, int page, int pageSize, Object tag, ResultCallback<CommentPage, ErrorDto> resultCallback) {
        // Comments are paged like the lists, with id, page and pageSize passed in that order.
        CallRegistry.enqueue(this.service.getContentSerieComments(id, page, pageSize), resultCallback, tag);
    }

    @Override
    public final void postComment(Integer id, String text, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        // Posts a comment on a series.
        CallRegistry.enqueue(this.service.setComment(id, new TextRequest(text)), resultCallback, tag);
    }
}
