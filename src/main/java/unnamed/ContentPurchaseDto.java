/*
 * Serializable purchase view of one content: title, description, price text, purchased flag, and
 * the on and off keyword strings.
 */
package unnamed;

import java.io.Serializable;

public final class ContentPurchaseDto implements Serializable {

    public Integer id;

    public String title;

    public String description;

    public String priceString;

    public boolean isPurchased;

    public String onKeyword;

    public String offKeyword;

}
