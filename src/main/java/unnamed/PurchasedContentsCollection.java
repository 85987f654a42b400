/*
 * Pages through the user's purchased single contents. requestPage asks the content service for a
 * page of CONTENT purchases and passes itself as the callback. onSuccess turns each returned
 * content into a card item and hands the list to the listener. onError passes on the translated
 * message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedContentsCollection extends PagedCollection<ContentCardItem> implements ResultCallback
    {

    @Override
    public final int getItemViewType (int position)
	{
	items.get(position);
	return R.layout.item_card_alt;
	}

    @Override
    public final String getTitle ()
	{
	return "Purchased Contents Items";
	}

    @Override
    public final void onSuccess (Object response)
	{
	final SearchResult result = (SearchResult) response;
	// Nothing is updated when no listener is attached, not even endOfList.
	if (listener != null)
	    {
	    // Example: page 3 of 3 sets endOfList, while page 2 of 3 leaves more to load.
	    endOfList = result.contents.page >= result.contents.totalPage;
	    CollectionCallback<ContentCardItem> supervisor = listener;
	    List<ContentCardItem> various = new ArrayList<>();

	    if (result.contents.items != null)
		for (ContentItem content : result.contents.items)
		    {
		    ContentCardItem cardItem = new ContentCardItem(content.id, content.contentSerieId, content.title, content.imageUrl, content.duration, content.producer, content.purchaseKeyword, content.purchaseNotice, content.isPurchased);
		    various.add(cardItem);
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
	contentService.loadPurchases(ContentType.CONTENT.value, pageNumber, pageSize, sourceKey, this);
	}
    private Object sourceKey;

    public PurchasedContentsCollection (List<ContentCardItem> items, Object sourceKey)
	{
	super(items);
	this.sourceKey = sourceKey;

	dataInvalidated = false;
	// This fills contentService through the app's UI component, so requestPage must not run before
	// it.
	getAppComponent().inject(this);
	}

    public ServiceApi contentService;
    }
