package unnamed;

/**
 * Callbacks for the actions available on a content screen.
 */
public interface ContentActionsListener {

    void onReload();

    void onSubscriptionChanged(Boolean isSaved);

    void onTextSubmitted(String content);

    void onFavoriteChanged(Boolean isFavorite);
}
