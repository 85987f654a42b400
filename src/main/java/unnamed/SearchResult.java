/*
 * Serializable search result holding one page of series and one page of contents.
 */
package unnamed;

import java.io.Serializable;

public final class SearchResult implements Serializable {

    public ContentSeriePage contentSeries;

    public ContentPage contents;


}
