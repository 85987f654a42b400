/*
 * Serializable content series that exposes its fields through the ContentInfo interface. Every
 * getter returns its field unchanged, so the private imageUrl, producer, totalDuration, id and
 * packageId are readable only through those getters, while several other fields are also public
 * and can be read or written directly. When unset, partsCount is 0 and isPurchased is false.
 */
package unnamed;

import java.io.Serializable;

public final class ContentSerie implements ContentInfo, Serializable {

    public String description;

    public String purchaseNotice;

    public String purchaseKeyword;

    public boolean isPurchased;

    public String title;

    private String imageUrl;
    private String producer;
    private String totalDuration;
    private Integer id;
    public int partsCount;
    public String priceString;
    private Integer packageId;

    /**
     * Boxed, so this returns null when no id was set, and unboxing that to int throws a
     * NullPointerException.
     */
    @Override
    public final Integer getId() {
        return id;
    }

    @Override
    public final Integer getPackageId() {
        return packageId;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final String getTotalDuration() {
        return totalDuration;
    }

    @Override
    public final String getProducer() {
        return producer;
    }

    @Override
    public final String getPriceString() {
        return priceString;
    }

    @Override
    public final String getPurchaseNotice() {
        return purchaseNotice;
    }

    @Override
    public final String getPurchaseKeyword() {
        return purchaseKeyword;
    }

    @Override
    public final int getPartsCount() {
        return partsCount;
    }

    @Override
    public final boolean isPurchased() {
        return isPurchased;
    }


}
