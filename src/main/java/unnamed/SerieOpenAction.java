/*
 * Reads CONTENT_SERIE_ID from the fragment's arguments and has MainActivity show a
 * ContentSeriePartsContentFragment for it, with -1 as the second argument.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.ContentSeriePartsContentFragment;

public final class SerieOpenAction implements SeriePartsAction {

  final ContentFragment fragment;

  public SerieOpenAction(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOpenSerieParts() {
    // getInt gives 0 for a missing key, so there is no exception here.
    final Integer serieId = this.fragment.getArguments().getInt("CONTENT_SERIE_ID");
    final ContentSeriePartsContentFragment partsFragment = ContentSeriePartsContentFragment.newInstance(serieId, -1);
    ((MainActivity) fragment.getActivity()).replaceFragment(partsFragment);
  }
}
