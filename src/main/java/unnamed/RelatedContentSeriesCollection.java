/*
 * Pages through the series related to seriesId. requestPage sends the id, page number and page
 * size to the collection service. onSuccess wraps each returned series in an ItemData and sets
 * endOfList once the returned page reaches the total. It then hands the items to the listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class RelatedContentSeriesCollection extends PagedCollection<ItemData> implements ResultCallback
    {

    @Override
    public final int getItemViewType (int position)
	{
	// Every position shares one view type, chosen by the orientation given to the constructor. 0
	// gives the horizontal value, and any other number gives the vertical one.
	return orientation == 0 ? Orientation.HORIZONTAL.value : Orientation.VERTICAL.value;
	}

    @Override
    public final String getTitle ()
	{
	return "RelatedContentSeries";
	}

    @Override
    public final void onSuccess (Object response)
	{
	final ContentSeriePage result = (ContentSeriePage) response;
	if (listener != null)
	    {
	    endOfList = result.page >= result.totalPage;
	    CollectionCallback<ItemData> supervisor = listener;
	    List<ItemData> various = new ArrayList<>();

	    for (ContentSerie serie : result.items)
		{
		various.add(new ItemData(serie));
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
	seriesService.loadRelatedContentSeries(seriesId, this.pageNumber, this.pageSize, this.sourceKey, this);
	}

    /**
     * This must be set before the first requestPage, because the constructor leaves it null.
     */
    public Integer seriesId;
    private Object sourceKey;
    private int orientation;

    public RelatedContentSeriesCollection (List<ItemData> items, int orientation, int visibleThreshold, Object sourceKey)
	{
	super(items);
	this.sourceKey = sourceKey;
	this.visibleThreshold = visibleThreshold;
	this.dataInvalidated = false;
	this.orientation = orientation;

	getAppComponent().inject(this);
	}

    public CollectionApi seriesService;

    }
