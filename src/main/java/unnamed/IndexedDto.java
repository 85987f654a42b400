/*
 * Serializable base that adds a boxed index, null when unset, to the section types here.
 */
package unnamed;

import java.io.Serializable;

public class IndexedDto implements Serializable {

    public Integer index;
}
