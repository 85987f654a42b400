package unnamed;

/**
 * Read access to a content serie's values, as ItemData copies them.
 */
public interface ContentInfo {

    Integer getId();

    Integer getPackageId();

    String getTitle();

    String getImageUrl();

    String getDescription();

    String getTotalDuration();

    String getProducer();

    String getPriceString();

    String getPurchaseNotice();

    String getPurchaseKeyword();

    /**
     * getPartsCount and isPurchased return primitives, so unlike the other getters they cannot
     * give null.
     */
    int getPartsCount();

    boolean isPurchased();
}
