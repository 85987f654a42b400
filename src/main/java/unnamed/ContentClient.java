/*
 * Adds and removes bookmarks for a content id through the content service. Both calls are enqueued
 * under the tag through CallRegistry, and their Void result means the callback reports only
 * success or an ErrorDto.
 */
package unnamed;

import ir.fenberia.services.retrofit.RetrofitContentService;

public final class ContentClient extends RetrofitServiceBase<RetrofitContentService> implements FavoriteApi {
    public ContentClient(AuthSession authSession) {
        super(authSession, RetrofitContentService.class);
    }

    @Override
    public final void addBookmark(Integer id, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        // Adds a bookmark; the id is passed unchanged and may be null.
        CallRegistry.enqueue(this.service.addBookmark(id), resultCallback, tag);
    }

    @Override
    public final void removeBookmark(Integer id, Object tag, ResultCallback<Void, ErrorDto> resultCallback) {
        CallRegistry.enqueue(this.service.removeBookmark(id), resultCallback, tag);
    }
}
