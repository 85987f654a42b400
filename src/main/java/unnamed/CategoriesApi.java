package unnamed;

import java.util.List;

/*
 * This interface defines operations related to main categories.
 */
public interface CategoriesApi {
    /**
     * Loading content category items
     * @param tag a tag for referencing this request
     * @param callback callback for handling operation results
     */
    void loadCategories(Object tag, ResultCallback<List<Category>, ErrorDto> callback);
}
