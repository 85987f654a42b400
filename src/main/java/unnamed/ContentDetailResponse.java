/*
 * Serializable bundle of one content's detail, its series, and paged parts, related series and
 * comments.
 */
package unnamed;

import java.io.Serializable;

public final class ContentDetailResponse implements Serializable {

    public ContentDetail content;

    public ContentSerie contentSerie;

    public ContentPage pagedContentParts;

    public ContentSeriePage pagedRelatedContentSeries;

    public CommentPage pagedComments;

}
