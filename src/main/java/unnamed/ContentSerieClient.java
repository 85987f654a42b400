package unnamed;

import ir.fenberia.services.retrofit.RetrofitContentSerieService;

/**
 * Content series endpoints; each call is registered under the given tag.
 */
public final class ContentSerieClient extends RetrofitServiceBase<RetrofitContentSerieService> implements CollectionApi {
    public ContentSerieClient(AuthSession authSession) {
        super(authSession, RetrofitContentSerieService.class);
    }

    @Override
    public final void searchCollections(String str, int i, int i2, Object obj, ResultCallback<ContentSeriePage, ErrorDto> resultCallback) {
        // Loads home-page series for a string key with two paging ints.
        CallRegistry.enqueue(((RetrofitContentSerieService) this.service).getHomeContentSeries(str, i, i2), resultCallback, obj);
    }

    @Override
    public final void loadCollectionPage(Integer num, int i, int i2, Object obj, ResultCallback<ContentSeriePage, ErrorDto> resultCallback) {
        // Loads series within a category.
        CallRegistry.enqueue(((RetrofitContentSerieService) this.service).getContentSeriesByCategory(num, i, i2), resultCallback, obj);
    }

    @Override
    public final void loadSubCollections(Integer num, int i, int i2, Object obj, ResultCallback<ContentSeriePage, ErrorDto> resultCallback) {
        // Loads series related to the given one.
        CallRegistry.enqueue(((RetrofitContentSerieService) this.service).getRelatedContentSeries(num, i, i2), resultCallback, obj);
    }

    @Override
    public final void loadRange(Integer num, Integer num2, int i, int i2, Object obj, ResultCallback<ContentPage, ErrorDto> resultCallback) {
        // Loads the parts of a series; the two Integers and the paging ints are passed straight
        // through.
        CallRegistry.enqueue(((RetrofitContentSerieService) this.service).getContentSerieParts(num, num2, i, i2), resultCallback, obj);
    }

    @Override
    public final void loadById(Integer num, Integer num2, Integer num3, Object obj, ResultCallback<ContentDetailResponse, ErrorDto> resultCallback) {
        // Loads details of a series, identified by three Integers.
        CallRegistry.enqueue(((RetrofitContentSerieService) this.service).getContentSerieDetail(num, num2, num3), resultCallback, obj);
    }

    @Override
    public final void loadMembers(Integer num, int i, int i2, Object obj, ResultCallback<CommentPage, ErrorDto> resultCallback) {
        // Loads the comments of a series as a page.
        CallRegistry.enqueue(((RetrofitContentSerieService) this.service).getContentSerieComments(num, i, i2), resultCallback, obj);
    }

    @Override
    public final void updateTitle(Integer num, String str, Object obj, ResultCallback<Void, ErrorDto> resultCallback) {
        // Posts a comment on a series, despite the method name.
        CallRegistry.enqueue(((RetrofitContentSerieService) this.service).setComment(num, new TextRequest(str)), resultCallback, obj);
    }
}
