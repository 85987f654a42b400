/*
 * Builds the home screen from one layout response. Banner sections, content-series sections and an
 * optional producer section are merged, sorted by index, and turned into slide-show, series-row
 * and producer-row items. Item widths and column counts come from the device's smallest screen
 * width in dp, read once in the constructor after injection. The list is complete after one
 * response, so endOfList is set at once.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomePageSection extends PagedCollection<ListItem> implements ResultCallback {
  public Context context;
  public LayoutService repository;
  /**
   * The smallest screen width in dp is fixed at construction; both column counts and every item
   * width are derived from it.
   */
  private int screenWidthDp;
  private Object sessionKey;

  private static List<ItemData> toContentItems(List<ContentSerie> contentSeries) {
    List<ItemData> itemDatas = new ArrayList<>();
    for (ContentSerie contentSerie : contentSeries) {
      itemDatas.add(new ItemData(contentSerie));
    }

    return itemDatas;
  }

  @Override
  public void onSuccess(Object result) {
    HomeResponse homeResponse = (HomeResponse) result;
    if (listener != null) {
      endOfList = true;

      CollectionCallback callback = listener;
      List<ListItem> items = new ArrayList<>();

      // A raw list is used because it holds three unrelated section types. Each element must be an
      // IndexedDto for the comparator's casts to succeed.
      List sections = new ArrayList<>();
      if (homeResponse.bannerSections != null) {
        sections.addAll(homeResponse.bannerSections);
      }

      if (homeResponse.contentSerieSections != null) {
        sections.addAll(homeResponse.contentSerieSections);
      }

      if (homeResponse.producerSection != null) {
        sections.add(homeResponse.producerSection);
      }

      // Collections.sort is stable, so sections with equal or missing indices keep the banner,
      // series, producer order in which they were added.
      if (!sections.isEmpty()) {
        Collections.sort(sections, new HomePageSectionComparator(this));
      }

      for (Object section : sections) {
        if (section instanceof BannerSection) {
          BannerSection bannerSection = (BannerSection) section;
          List<Banner> bannerItems = bannerSection.banners;
          String bannerType = bannerSection.type;
          int bannerCols = bannerColumnCount();
          // Subtracts 16dp per column plus 8dp from the width, then divides by the column count
          // plus one half. At 400dp with 1 column: (400 - 24) / 1.5 = 250.67.
          float bannerItemWidth = (screenWidthDp - (bannerCols * 16 + 8)) / (bannerCols + 0.5F);

          items.add(new SlideShowItem(bannerItems, bannerType, bannerItemWidth, bannerColumnCount()));
        } else if (section instanceof ContentSerieSection) {
          ContentSerieSection contentSerieSection = (ContentSerieSection) section;
          // A series section with a null or empty item list adds no row at all.
          if (contentSerieSection.pagedContentSeries.items != null && contentSerieSection.pagedContentSeries.items.size() > 0) {
            ContentSeriePage pagedContentSeries = contentSerieSection.pagedContentSeries;

            String contentSerieTitle = contentSerieSection.title;
            String contentSerieClickUrl = contentSerieSection.clickUrl;
            List<ItemData> movies = toContentItems(pagedContentSeries.items);
            int seriesPageSize = pagedContentSeries.pageSize;
            int pageCount = pagedContentSeries.totalPage;
            int gridCols = gridColumnCount();
            // At 480dp this gives 4 columns and (480 - 72) / 4.5 = 90.67.
            float gridItemWidth = (screenWidthDp - (gridCols * 16 + 8)) / (gridCols + 0.5F);

            items.add(new SeriesRowItem(contentSerieTitle, contentSerieClickUrl, movies, seriesPageSize, pageCount, gridItemWidth, gridColumnCount()));
          }

        } else if (section instanceof ProducerSection) {
          ProducerSection producerSection = (ProducerSection) section;
          ProducerPage pagedProducers = producerSection.pagedProducers;

          String producerTitle = producerSection.title;
          List<ProducerItem> producers = pagedProducers.items;
          int producerPageSize = pagedProducers.pageSize;
          int pageCount = pagedProducers.totalPage;
          int gridCols = gridColumnCount();
          // As for the series width. At 400dp with 3 columns: (400 - 56) / 3.5 = 98.29.
          float gridItemWidth = (screenWidthDp - (gridCols * 16 + 8)) / (gridCols + 0.5F);

          items.add(new RowItem(producerTitle, producers, producerPageSize, pageCount, gridItemWidth, gridColumnCount()));
        }
      }

      callback.onItemsLoaded(items);
    }
  }

  @Override
  public void onError(Object result) {
    ErrorDto errorDto = (ErrorDto) result;
    if (listener != null) {
      listener.onError(errorDto.translatedMessage);

      endOfList = false;
    }
  }

  public HomePageSection(List<ListItem> items, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    dataInvalidated = false;

    getAppComponent().inject(this);

    // context is not assigned anywhere in this class, so this read must stay after the inject call
    // that is expected to fill it.
    screenWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
  }

  @Override
  public void requestPage() {
    loading = true;

    repository.loadHomeLayout(sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "Home Page";
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  /**
   * One banner column below 480dp and two from 480dp up; the two branches cover every width, so
   * the 0 default is never returned.
   */
  private int bannerColumnCount() {
    int gridColumnCount = 0;
    if (screenWidthDp < 480) {
      gridColumnCount = 1;
    } else if (screenWidthDp >= 480) {
      gridColumnCount = 2;
    }

    return gridColumnCount;
  }

  /**
   * Grid columns by width band: below 480 gives 3, 480 to 599 gives 4, 600 to 749 gives 5, and 750
   * and up gives 6. For example, 720dp yields 5.
   */
  private int gridColumnCount() {
    int gridColumnCount = 0;
    if (screenWidthDp < 480) {
      gridColumnCount = 3;
    } else if (screenWidthDp < 600 && screenWidthDp >= 480) {
      gridColumnCount = 4;
    } else if (screenWidthDp >= 600 && screenWidthDp < 750) {
      gridColumnCount = 5;
    } else if (screenWidthDp >= 750) {
      gridColumnCount = 6;
    }

    return gridColumnCount;
  }
}
