/*
 * Serializable record of one content entry, holding its catalogue details and purchase state in
 * public fields.
 */
package unnamed;

import java.io.Serializable;

public class ContentItem implements Serializable {

    public Integer id;

    public String title;

    public String imageUrl;

    public String producer;

    public String duration;

    public boolean isPurchased;

    public String purchaseNotice;

    public String purchaseKeyword;

    public Integer contentSerieId;

    /**
     * Private with no accessor here, so only serialization carries it.
     */
    private double rate;

}
