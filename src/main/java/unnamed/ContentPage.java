/*
 * One serializable page of content items with its page number and total page count.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContentPage implements Serializable {

    public List<ContentItem> items;

    public int page;

    public int totalPage;

    private int count;
    private int pageSize;

}
