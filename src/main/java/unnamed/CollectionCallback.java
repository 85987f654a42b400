/*
 * Receives the result of a page load: either an error message or the newly loaded items.
 */
package unnamed;

import java.util.List;

public interface CollectionCallback<T>
    {
    void onError (String message);

    void onItemsLoaded (List<T> items);
    }
