/*
 * Serializable full detail of one content item, extending ContentItem with a description, a
 * bookmark flag, play links and a share link; the remaining detail fields are private.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class ContentDetail extends ContentItem implements Serializable {
    public String description;

    public boolean isBookmarked;

    public List<PlayLink> playLinks;

    public String shareLink;

    private String previewLink;
    private Integer likeCount;
    private boolean isMainVideo;
    private boolean isLiked;
    private Double userRate;

}
