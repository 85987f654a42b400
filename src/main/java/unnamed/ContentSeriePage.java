/*
 * One serializable page of series with its page number, page size and total page count.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContentSeriePage implements Serializable {

    public List<ContentSerie> items;

    public int page;

    public int pageSize;

    public int totalPage;

    private int count;

}
