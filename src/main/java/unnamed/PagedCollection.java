/*
 * Base class for lists loaded from a server one page at a time. Subclasses start a load in
 * requestPage and report back through listener. getItem requests the next page when the reader
 * comes within visibleThreshold items of the end. It does not request while a load is running,
 * after the list has ended, or while an error is flagged. addItems appends a page and advances
 * pageNumber, and saveState and restoreState carry the paging state through a Bundle.
 */
package unnamed;

import android.os.Bundle;

import ir.fenberia.core.FenberiaApplication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class PagedCollection<T>
    {
    public int pageSize = 20;
    /**
     * How many items from the end of the loaded list getItem starts fetching the next page.
     */
    public int visibleThreshold = 5;
    public boolean loading = false;
    public boolean error = false;
    public boolean refreshing = false;
    public boolean dataInvalidated = false;
    public boolean endOfList = false;
    public int pageNumber = 1;
    public List<T> items = new ArrayList<>();
    public CollectionCallback<T> listener;

    public PagedCollection (List<T> items)
	{
	this.items = items;
	this.pageSize = 20;
	}

    public abstract int getItemViewType (int position);

    public abstract String getTitle ();

    protected static UiComponent getAppComponent ()
	{
	return ((FenberiaApplication) FenberiaApplication.getAppContext().getApplicationContext()).uiComponent;
	}

    public abstract void requestPage ();

    /**
     * Returns null for any index that is not loaded yet. Example with 20 items and a threshold of
     * 5: index 3 just returns its item. Indexes 15 to 19 return their item and also request a page
     * if allowed. Index 25 returns null and requests a page if allowed.
     */
    public final T getItem (int index)
	{
	T item = null;

	if (index >= items.size())
	    {
	    // requested item is not loaded yet
	    if (!loading && !endOfList && !error)
		{
		requestPage();
		}
	    }
	else if (index >= items.size() - visibleThreshold && !loading && !endOfList && !error)
	    {
	    // loading subsequent pages
	    requestPage();
	    item = items.get(index);
	    }
	else
	    {
	    item = items.get(index);
	    }
	return item;
	}

    public final void addItems (List<T> items)
	{
	this.items.addAll(items);
	// pageNumber goes up by one on every call, whatever the size of the list, even when it is
	// empty.
	pageNumber++;
	}

    public final void saveState (Bundle outState)
	{
	outState.putBoolean(BUNDLE_KEY_DATA_INVALIDATION, dataInvalidated);
	// When the data is invalidated, only the flag and the sizing values are written. restoreState
	// then leaves the items, page number and flags of the new instance as they are.
	if (!dataInvalidated)
	    {
	    outState.putBoolean(BUNDLE_KEY_COLLECTION_ERROR, error);
	    outState.putBoolean(BUNDLE_KEY_COLLECTION_END_OF_LIST, endOfList);
	    outState.putBoolean(BUNDLE_KEY_COLLECTION_IS_REFRESHING, refreshing);
	    // The cast needs items to be a Serializable list such as ArrayList; any other List type
	    // throws ClassCastException here.
	    outState.putSerializable(BUNDLE_KEY_COLLECTION_DATA, (Serializable) items);
	    outState.putInt(BUNDLE_KEY_COLLECTION_PAGE_NUMBER, pageNumber);
	    }
	outState.putInt(BUNDLE_KEY_COLLECTION_PAGE_SIZE, pageSize);
	outState.putInt(BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD, visibleThreshold);
	}

    public final void restoreState (Bundle savedInstanceState)
	{
	dataInvalidated = savedInstanceState.getBoolean(BUNDLE_KEY_DATA_INVALIDATION, false);
	visibleThreshold = savedInstanceState.getInt(BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD, 5);
	pageSize = savedInstanceState.getInt(BUNDLE_KEY_COLLECTION_PAGE_SIZE, 20);
	if (!dataInvalidated)
	    {
	    pageNumber = savedInstanceState.getInt(BUNDLE_KEY_COLLECTION_PAGE_NUMBER, 1);
	    error = savedInstanceState.getBoolean(BUNDLE_KEY_COLLECTION_ERROR, false);
	    endOfList = savedInstanceState.getBoolean(BUNDLE_KEY_COLLECTION_END_OF_LIST, false);
	    refreshing = savedInstanceState.getBoolean(BUNDLE_KEY_COLLECTION_IS_REFRESHING, false);
	    items = (List<T>) savedInstanceState.getSerializable(BUNDLE_KEY_COLLECTION_DATA);
	    // A missing data entry gives null, and replacing it with an empty list keeps later size()
	    // calls working.
	    if (items == null) items = new ArrayList<>();
	    }
	}
    private static final String BUNDLE_KEY_COLLECTION_DATA = "BUNDLE_KEY_COLLECTION_DATA";
    private static final String BUNDLE_KEY_COLLECTION_IS_REFRESHING = "BUNDLE_KEY_COLLECTION_IS_REFRESHING";
    private static final String BUNDLE_KEY_COLLECTION_END_OF_LIST = "BUNDLE_KEY_COLLECTION_END_OF_LIST";
    private static final String BUNDLE_KEY_COLLECTION_ERROR = "BUNDLE_KEY_COLLECTION_ERROR";
    private static final String BUNDLE_KEY_COLLECTION_PAGE_SIZE = "BUNDLE_KEY_COLLECTION_PAGE_SIZE";
    private static final String BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD = "BUNDLE_KEY_COLLECTION_VISIBLE_THRESHOLD";
    private static final String BUNDLE_KEY_COLLECTION_PAGE_NUMBER = "BUNDLE_KEY_COLLECTION_PAGE_NUMBER";
    static final String BUNDLE_KEY_DATA_INVALIDATION = "BUNDLE_KEY_DATA_INVALIDATION";
    }
