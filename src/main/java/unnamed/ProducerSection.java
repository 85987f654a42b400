/*
 * Indexed, serializable section holding a title and one page of producers.
 */
package unnamed;

import java.io.Serializable;

public final class ProducerSection extends IndexedDto implements Serializable {

    public String title;

    public ProducerPage pagedProducers;

}
