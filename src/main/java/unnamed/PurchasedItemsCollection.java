/*
 * Builds one combined list of the user's purchases from a single response. It holds a titled block
 * of content cards and a titled block of series. Each block is followed by a "more" item when the
 * server reports further pages. A placeholder is added at the end when anything was added.
 * requestPage asks for DEFAULT purchases with a page size of 10. onSuccess marks the list as
 * ended, so getItem does not request more pages afterwards.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedItemsCollection extends PagedCollection<ListItem> implements ResultCallback
    {

    @Override
    public final int getItemViewType (int position)
	{
	// Each item reports its own view type, because the list mixes titles, cards and extra items.
	final ListItem item = items.get(position);
	return item.getViewType();
	}

    @Override
    public final String getTitle ()
	{
	return "Purchased Items";
	}

    @Override
    public final void onSuccess (Object response)
	{
	final SearchResult result = (SearchResult) response;
	if (listener != null)
	    {
	    endOfList = true;
	    final CollectionCallback<ListItem> supervisor = listener;
	    final List<ListItem> various = new ArrayList<>();

	    final List<ContentItem> contentItems = result.contents.items;
	    // A null or empty content list adds neither the title nor the "more" item.
	    if (contentItems != null && contentItems.size() > 0)
		{
		various.add(new TitleItem(context.getResources().getString(R.string.contents)));
		for (final ContentItem contentItem : contentItems)
		    {
		    various.add(new ContentCardItem(contentItem.id, contentItem.contentSerieId, contentItem.title, contentItem.imageUrl, contentItem.duration, contentItem.producer, contentItem.purchaseKeyword, contentItem.purchaseNotice, contentItem.isPurchased));
		    }

		// set show more button
		if (result.contents.totalPage > result.contents.page) various.add(new CloseItem());
		}

	    final List<ContentSerie> contentSeriesItems = result.contentSeries.items;
	    if (contentSeriesItems != null && contentSeriesItems.size() > 0)
		{
		various.add(new TitleItem(context.getResources().getString(R.string.contentSeries)));
		for (final ContentSerie serie : contentSeriesItems)
		    {
		    final FeaturedItemData resultItem = new FeaturedItemData(serie);
		    if (serie.isPurchased) resultItem.purchaseState = PurchaseState.PURCHASED;
		    else resultItem.purchaseState = PurchaseState.NOT_PURCHASED;
		    various.add(resultItem);
		    }

		// set show more button
		if (result.contentSeries.totalPage > result.contentSeries.page) various.add(new ButtonItem());
		}
	    // The placeholder is added only if at least one block was added, so an empty response
	    // gives an empty list.
	    if (various.size() > 0) various.add(new PlaceholderItem());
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
	contentService.loadPurchases(ContentType.DEFAULT.value, pageNumber, pageSize, sourceKey, this);
	}
    private Object sourceKey;

    public PurchasedItemsCollection (final List<ListItem> items, final Object sourceKey)
	{
	super(items);
	this.sourceKey = sourceKey;

	dataInvalidated = false;
	// This is set after super because the base constructor resets pageSize to 20.
	pageSize = 10;

	// Injection supplies context and contentService; onSuccess uses context to read the section
	// titles.
	getAppComponent().inject(this);
	}

    public Context context;
    public ServiceApi contentService;
    }
