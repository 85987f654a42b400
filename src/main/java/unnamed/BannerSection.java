/*
 * Indexed, serializable group of banners plus a type string, with SlideShow and List as named type
 * values.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class BannerSection extends IndexedDto implements Serializable {

    public static final String BANNER_TYPE_SLIDE_SHOW = "SlideShow";
    public static final String BANNER_TYPE_LIST = "List";

    public String type;

    public List<Banner> banners;
}
