package unnamed;

/**
 * Click on the "all comments" row.
 */
public interface BannerListener {
    void onOpenComments();
}
