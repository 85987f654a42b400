/*
 * Indexed, serializable section: a titled, clickable block holding one page of series.
 */
package unnamed;

import java.io.Serializable;

public final class ContentSerieSection extends IndexedDto implements Serializable {

    public String title;

    public String clickUrl;

    public ContentSeriePage pagedContentSeries;

}
