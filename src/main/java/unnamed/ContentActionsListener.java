/*
 * Callbacks for sharing, bookmark toggling, purchase requests and changes to panel expansion.
 */
package unnamed;

public interface ContentActionsListener {

    void onShare();

    void onBookmarkChanged(Boolean bookmarked);

    void onPurchaseRequested(String purchaseKeyword);

    void onExpandedChanged(Boolean expanded);
}
