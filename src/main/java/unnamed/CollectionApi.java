package unnamed;

/*
 * This interface defines operations related to content series.
 */
public interface CollectionApi {

    /**
     * @param categoryId category id
     * @param page page number
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadContentSeriesByCategory(Integer categoryId, int page, int pageSize, Object tag,
                          ResultCallback<ContentSeriePage, ErrorDto> callback);

    /**
     * @param id content serie id
     * @param excludeContentId excluded content id
     * @param page page number
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadContentSerieParts(Integer id, Integer excludeContentId, int page, int pageSize,
                     Object tag, ResultCallback<ContentPage, ErrorDto> callback);

    /**
     * @param id content serie id
     * @param contentId content id
     * @param excludeContentId excluded content id
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadContentSerieDetail(Integer id, Integer contentId, Integer excludeContentId,
                           Object tag, ResultCallback<ContentDetailResponse, ErrorDto> callback);

    /**
     * @param id content serie id
     * @param text comment text
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void postComment(Integer id, String text, Object tag,
                                ResultCallback<Void, ErrorDto> callback);

    /**
     * @param key home section key
     * @param page page number
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadHomeContentSeries(String key, int page, int pageSize, Object tag,
                     ResultCallback<ContentSeriePage, ErrorDto> callback);

    /**
     * @param id content serie id
     * @param page page number
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadRelatedContentSeries(Integer id, int page, int pageSize,
                     Object tag, ResultCallback<ContentSeriePage, ErrorDto> callback);

    /**
     * @param id content serie id
     * @param page page number
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadContentSerieComments(Integer id, int page, int pageSize,
                        Object tag, ResultCallback<CommentPage, ErrorDto> callback);
}
