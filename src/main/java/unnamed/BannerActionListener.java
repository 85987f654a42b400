package unnamed;

/**
 * Click on a banner.
 */
public interface BannerActionListener {
    /**
     * Called with the banner whose view was tapped.
     */
    void onBannerClicked(Banner item);
}
