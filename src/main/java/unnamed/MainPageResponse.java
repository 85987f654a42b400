/*
 * Serializable grouping of one page each of series, contents and categories.
 */
package unnamed;

import java.io.Serializable;

public final class MainPageResponse implements Serializable {

    public ContentSeriePage contentSeries;

    public ContentPage contents;

    public CategoryPage categories;

}
