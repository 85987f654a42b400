/*
 * One serializable page of producers; its counters are boxed Integers, so each is null when unset.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ProducerPage implements Serializable {

    public List<ProducerItem> items;

    public Integer page;

    public Integer pageSize;

    public Integer totalPage;

    private Integer count;

}
