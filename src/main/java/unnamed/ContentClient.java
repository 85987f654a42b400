package unnamed;

import ir.fenberia.services.retrofit.RetrofitContentService;

/**
 * Bookmark endpoints for single content items.
 */
public final class ContentClient extends RetrofitServiceBase<RetrofitContentService> implements FavoriteApi {
    public ContentClient(AuthSession authSession) {
        super(authSession, RetrofitContentService.class);
    }

    @Override
    public final void addFavorite(Integer num, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Adds a bookmark; the Integer is passed unchanged and may be null.
        CallRegistry.enqueue(((RetrofitContentService) this.service).addBookmark(num), resultCallback, obj);
    }

    @Override
    public final void removeFavorite(Integer num, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Removes a bookmark for the given content.
        CallRegistry.enqueue(((RetrofitContentService) this.service).removeBookmark(num), resultCallback, obj);
    }
}
