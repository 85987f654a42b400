/*
 * Serializable home payload: banner sections, one producer section and the series sections, each
 * section carrying an index.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class HomeResponse implements Serializable {

    public List<BannerSection> bannerSections;

    public ProducerSection producerSection;

    public List<ContentSerieSection> contentSerieSections;


}
