/*
 * One serializable page of categories; only items is public, while the paging counters are
 * private.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class CategoryPage implements Serializable {

    public List<Category> items;
    private int count;
    private int pageSize;
    private int page;
    private int totalPage;

}
