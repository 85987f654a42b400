package unnamed;

/*
 * This interface defines operations related to bookmarks api.
 */
public interface FavoriteApi {
    /**
     * Add the content item to user bookmarks.
     * @param contentId content id
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void addBookmark(Integer contentId, Object tag, ResultCallback<Void, ErrorDto> callback);

    /**
     * Remove the content item from user bookmarks.
     * @param contentId content id
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void removeBookmark(Integer contentId, Object tag,
                                    ResultCallback<Void, ErrorDto> callback);
}
