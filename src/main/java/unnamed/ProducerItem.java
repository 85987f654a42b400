/*
 * Serializable producer entry; only imageUrl is public, while id and title are private.
 */
package unnamed;

import java.io.Serializable;

public final class ProducerItem implements Serializable {

    private Integer id;

    private String title;

    public String imageUrl;

}
