/*
 * Serializable user comment: id, author nickname, submit date string and text.
 */
package unnamed;

import java.io.Serializable;

public final class Comment implements Serializable {

    public Integer id;

    public String userNickName;

    public String submitDate;

    public String text;

}
