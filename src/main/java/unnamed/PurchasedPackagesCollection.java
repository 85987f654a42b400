/*
 * Loads the user's packages in one request and turns them into package items with a purchase
 * state. requestPage calls the package service with itself as the callback. onSuccess keeps only
 * packages that have both an on-keyword and an off-keyword and marks each one as purchased or not.
 * It then ends paging and passes the list to the listener.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PurchasedPackagesCollection extends PagedCollection<ActivePackageItem> implements ResultCallback
    {

    @Override
    public final int getItemViewType (int position)
	{
	return R.layout.item_active_package;
	}

    @Override
    public final String getTitle ()
	{
	return "PurchasedPackages";
	}

    @Override
    public final void onSuccess (Object response)
	{
	// The response must be a List; a null list would throw in the loop below.
	final List<ContentPurchaseDto> result = (List<ContentPurchaseDto>) response;
	if (listener != null)
	    {
	    endOfList = true;
	    CollectionCallback<ActivePackageItem> supervisor = listener;
	    List<ActivePackageItem> various = new ArrayList<>();

	    for (ContentPurchaseDto purchase : result)
		{
		// Example: a package with an on-keyword but an empty off-keyword is left out of the list.
		if (!TextUtils.isEmpty(purchase.onKeyword) && !TextUtils.isEmpty(purchase.offKeyword))
		    {
		    ActivePackageItem packageItem = new ActivePackageItem(purchase.id, purchase.title, purchase.description, purchase.priceString, purchase.onKeyword, purchase.offKeyword);
		    if (purchase.isPurchased) packageItem.purchaseState = PurchaseState.PURCHASED;
		    else packageItem.purchaseState = PurchaseState.NOT_PURCHASED;
		    various.add(packageItem);
		    }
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
	// No page number or page size is passed in this call.
	packagesService.loadUserPackages(sourceKey, this);
	}
    private Object sourceKey;

    public PurchasedPackagesCollection (List<ActivePackageItem> items, Object sourceKey)
	{
	super(items);
	this.sourceKey = sourceKey;

	dataInvalidated = false;

	getAppComponent().inject(this);
	}

    public PackageService packagesService;
    }
