/*
 * Serializable holder of a single parseRegex string, public and null until set.
 */
package unnamed;

import java.io.Serializable;

public final class ParseRule implements Serializable {

    public String parseRegex;

}
