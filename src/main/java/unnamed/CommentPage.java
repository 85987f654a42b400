/*
 * One serializable page of comments with its page number and total page count.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class CommentPage implements Serializable {

    public List<Comment> items;

    public int page;

    public int totalPage;

    private int count;
    private int pageSize;

}
