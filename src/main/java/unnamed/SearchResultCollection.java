/*
 * Pages through search results for query and flattens each response into one list. Content cards
 * come first, then series, then category sections with their sub-categories. requestPage sends the
 * query, page number and page size to the search service. onSuccess ends paging when the content
 * page reaches its total and passes the mixed list to the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultCollection extends PagedCollection<ListItem> implements ResultCallback
    {

    @Override
    public final int getItemViewType (int position)
	{
	// Items report their own view type because cards, series and sections share one list.
	final ListItem item = items.get(position);
	return item.getViewType();
	}

    @Override
    public final String getTitle ()
	{
	return "Search Result";
	}

    @Override
    public final void onSuccess (Object response)
	{
	final MainPageResponse result = (MainPageResponse) response;
	if (listener != null)
	    {
	    // Only the contents block decides endOfList; the page counts of series and categories are
	    // not read.
	    endOfList = result.contents.page >= result.contents.totalPage;
	    CollectionCallback<ListItem> supervisor = listener;
	    List<ListItem> various = new ArrayList<>();

	    final List<ContentItem> contentItems = result.contents.items;
	    if (contentItems != null) for (final ContentItem content : contentItems)
		{
		various.add(new ContentCardItem(content.id, content.contentSerieId, content.title, content.imageUrl, content.duration, content.producer, content.purchaseKeyword, content.purchaseNotice, content.isPurchased));
		}

	    List<ContentSerie> contentSeriesItems = result.contentSeries.items;
	    if (contentSeriesItems != null) for (ContentSerie serie : contentSeriesItems)
		{
		final ItemData itemData = new ItemData(serie);
		various.add(itemData);
		}

	    List<Category> categoryItems = result.categories.items;
	    if (categoryItems != null) for (Category category : categoryItems)
		{
		// A category with no sub-categories still becomes a section, with an empty list.
		ArrayList<SubCategoryItem> items = new ArrayList<>();
		if (category.subCategories != null && category.subCategories.size() > 0)
		    {
		    // After this loop the last sub-category gets hideDivider set. The size check above
		    // keeps that get from running on an empty list.
		    for (Category subCategory : category.subCategories)
			{
			items.add(new SubCategoryItem(subCategory.id, subCategory.parentId, subCategory.title, subCategory.imageUrl, false));
			}
		    // mark the last sub category
		    items.get(items.size() - 1).hideDivider = true;
		    }
		final ItemSection itemSection = new ItemSection(category.id, category.parentId, category.title, category.imageUrl, items, category.contentSerieCount, category.contentCount);
		various.add(itemSection);
		}

	    supervisor.onItemsLoaded(various);
	    }

	}

    @Override
    public final void onError (Object error)
	{
	final ErrorDto dto = (ErrorDto) error;
	if (listener != null)
	    {
	    listener.onError(dto.translatedMessage);
	    endOfList = false;
	    }
	}

    @Override
    public final void requestPage ()
	{
	loading = true;
	searchService.search(query, pageNumber, pageSize, sourceKey, this);
	}

    private Object sourceKey;
    public String query;
    public ContentFilter contentFilter;

    public SearchResultCollection (List<ListItem> items, String query, ContentFilter contentFilter, Object sourceKey)
	{
	super(items);
	this.query = query;
	this.contentFilter = contentFilter;
	this.sourceKey = sourceKey;

	dataInvalidated = false;

	// This fills searchService, which requestPage depends on.
	getAppComponent().inject(this);
	}

    public GeneralService searchService;

    }
