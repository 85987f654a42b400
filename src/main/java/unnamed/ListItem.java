package unnamed;

import java.io.Serializable;

/**
 * Model object for a view's content.
 */
public interface ListItem extends Serializable {

    /**
     * The layout to show the content.
     */
    int getViewType();
}
