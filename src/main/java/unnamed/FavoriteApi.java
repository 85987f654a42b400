package unnamed;

/*
 * This interface defines operations related to favorites api.
 */
public interface FavoriteApi {
    /**
     * Add the collection item to user favorites.
     * @param bookId item id
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void addFavorite(Integer bookId, Object tag, ResultCallback<Void, ErrorDto> callback);

    /**
     * Remove the collection item from user favorites.
     * @param bookId item id
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void removeFavorite(Integer bookId, Object tag,
                                    ResultCallback<Void, ErrorDto> callback);
}
