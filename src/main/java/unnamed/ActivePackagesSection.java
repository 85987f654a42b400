/*
 * Loads the user's package purchases in one request and turns them into list rows. requestPage
 * marks the collection as loading and hands this object to PackageService as its result callback.
 * onSuccess or onError then reports to the inherited listener. The repository field is read in
 * requestPage, so the inject call in the constructor must have filled it before the first request.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivePackagesSection extends PagedCollection<ActivePackageItem> implements ResultCallback {
  public PackageService repository;
  private Object sessionKey;

  @Override
  public void onSuccess(Object result) {
    List<ContentPurchaseDto> contentPurchases = (List<ContentPurchaseDto>) result;
    if (listener != null) {
      // The whole list arrives in one response, so the collection is marked finished after the
      // first page.
      endOfList = true;

      CollectionCallback callback = listener;
      List<ActivePackageItem> packageItems = new ArrayList<>();
      for (ContentPurchaseDto contentPurchase : contentPurchases) {
        // TextUtils.isEmpty is true for null or zero length, so a purchase with onKeyword "ON" but
        // an empty offKeyword is left out of the rows.
        if (!TextUtils.isEmpty(contentPurchase.onKeyword) && !TextUtils.isEmpty(contentPurchase.offKeyword)) {
          ActivePackageItem activePackageItem = new ActivePackageItem(
              contentPurchase.id,
              contentPurchase.title,
              contentPurchase.description,
              contentPurchase.priceString,
              contentPurchase.onKeyword,
              contentPurchase.offKeyword
          );
          // Each row's purchase state mirrors the isPurchased flag in the response.
          if (contentPurchase.isPurchased) {
            activePackageItem.purchaseState = PurchaseState.PURCHASED;
          } else {
            activePackageItem.purchaseState = PurchaseState.NOT_PURCHASED;
          }

          packageItems.add(activePackageItem);
        }
      }

      callback.onItemsLoaded(packageItems);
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

  public ActivePackagesSection(List<ActivePackageItem> items, Object sessionKey) {
    super(items);

    this.sessionKey = sessionKey;

    dataInvalidated = false;

    getAppComponent().inject(this);
  }

  @Override
  public void requestPage() {
    loading = true;

    repository.loadActivePackages(sessionKey, this);
  }

  @Override
  public String getTitle() {
    return "ActivePackages";
  }

  @Override
  public int getItemViewType(int position) {
    return R.layout.item_active_package;
  }
}
