package unnamed;

/*
 * This interface defines operations related to collection api.
 */
public interface CollectionApi {

    /**
     * @param categoryId category id
     * @param pageNumber page number
     * @param movieId movie id
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadCollectionPage(Integer categoryId, int pageNumber, int movieId, Object tag,
                          ResultCallback<ContentSeriePage, ErrorDto> callback);

    /**
     * @param categoryId category id
     * @param charId character id
     * @param pageNumber page number
     * @param subtypeId id of the product sub type
     * @param dataHolder a object for referencing request
     * @param callback callback for handling operation results
     */
    void loadRange(Integer categoryId, Integer charId, int pageNumber, int subtypeId,
                     Object dataHolder, ResultCallback<ContentPage, ErrorDto> callback);

    /**
     * @param categoryId category id
     * @param movieId movie id
     * @param pageSize page size
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadById(Integer categoryId, Integer movieId, Integer pageSize,
                           Object tag, ResultCallback<ContentDetailResponse, ErrorDto> callback);

    /**
     * @param idVal category id
     * @param producerId producer id
     * @param dataHolder a object for referencing the request
     * @param callback callback for handling operation results
     */
    void updateTitle(Integer idVal, String producerId, Object dataHolder,
                                ResultCallback<Void, ErrorDto> callback);

    /**
     * @param query string query
     * @param pageNumber page number
     * @param producerId producer id
     * @param dataHolder a object for referencing the request
     * @param callback callback for handling operation results
     */
    void searchCollections(String query, int pageNumber, int producerId, Object dataHolder,
                     ResultCallback<ContentSeriePage, ErrorDto> callback);

    /**
     * @param categoryId category id
     * @param pageNumber page number
     * @param contentTypeId content type id
     * @param dataHolder a object for referencing the request
     * @param callback callback for handling operation results
     */
    void loadSubCollections(Integer categoryId, int pageNumber, int contentTypeId,
                     Object dataHolder, ResultCallback<ContentSeriePage, ErrorDto> callback);

    /**
     * @param dataId data id
     * @param id id
     * @param pageNumber page number
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadMembers(Integer dataId, int id, int pageNumber,
                        Object tag, ResultCallback<CommentPage, ErrorDto> callback);
}
