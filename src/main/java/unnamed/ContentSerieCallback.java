/*
 * Handles a tap on a serie card: a purchased item opens in a new ContentFragment inside
 * MainActivity, and any other item starts a type-1 payment for that item.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;

public final class ContentSerieCallback implements ActionListener {

  final ContentFragment fragment;

  public ContentSerieCallback(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(ContentCardItem cardItem) {
    if (cardItem.isPurchased) {
      // The new fragment keeps this fragment's serie title and passes the card id as both of its
      // last two arguments.
      ContentFragment fragment = ContentFragment.newInstance(this.fragment.getArguments().getString("CONTENT_SERIE_TITLE"), cardItem.contentSerieId, cardItem.id, cardItem.id);
      ((MainActivity) this.fragment.getActivity()).replaceFragment(fragment);
    } else {
      ContentFragment.requestPayment(this.fragment, cardItem.purchaseKeyword, 1, cardItem.id);
    }
  }

}
