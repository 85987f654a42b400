/*
 * Handles taps in a related-content list for ContentFragment, always through
 * MainActivity.replaceFragment, so the host must be a MainActivity. A content item opens as a new
 * ContentFragment with a null title and -1 for its last two arguments; a series tap opens
 * RelatedContentSeriesFragment for this fragment's own series.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.ContentFragment;
import ir.fenberia.ui.fragments.RelatedContentSeriesFragment;

public final class RelatedSeriesCallback implements HomeActionsListener {

  final ContentFragment fragment;

  public RelatedSeriesCallback(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onContentClicked(ItemData item) {
    ((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(null, item.id, -1, -1));
  }

  @Override
  public void onContentSeriesClicked(String seriesId, String title) {
    final Integer serieId = (Integer) this.fragment.getArguments().get("CONTENT_SERIE_ID");
    // Neither parameter is used: the series is this fragment's own, and the title comes from a
    // string resource.
    final RelatedContentSeriesFragment relatedFragment = RelatedContentSeriesFragment.newInstance(serieId, fragment.getResources().getString(R.string.students_rec));
    ((MainActivity) fragment.getActivity()).replaceFragment(relatedFragment);
  }
}
