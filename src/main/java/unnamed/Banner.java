/*
 * Serializable pair of a banner's image URL and its click URL.
 */
package unnamed;

import java.io.Serializable;

public final class Banner implements Serializable {

    public String imageUrl;

    public String clickUrl;

}
