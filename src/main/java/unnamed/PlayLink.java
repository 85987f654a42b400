/*
 * Serializable play link: a public link string and a private title.
 */
package unnamed;

import java.io.Serializable;

public final class PlayLink implements Serializable {

    public String link;

    private String title;

}
