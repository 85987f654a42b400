/*
 * Serializable category node with its counts and image; subCategories nests further categories,
 * and parentId links back by id.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class Category implements Serializable {

    public Integer id;

    public String title;

    public String imageUrl;

    public int contentCount;

    public int contentSerieCount;

    public List<Category> subCategories;

    public Integer parentId;

}
