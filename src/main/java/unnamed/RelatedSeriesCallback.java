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
    // Passes a null title and -1 for both ids to the new ContentFragment.
    String title = null;
    ((MainActivity) fragment.getActivity()).replaceFragment(ContentFragment.newInstance(title, item.id, -1, -1));
  }

  @Override
  public void onContentSeriesClicked(String title, String subtitle) {
    final Integer mId = (Integer) this.fragment.getArguments().get("CONTENT_SERIE_ID");
    // The subtitle parameter is not used; the second argument comes from a string resource.
    final RelatedContentSeriesFragment profileFragment = RelatedContentSeriesFragment.newInstance(mId, fragment.getResources().getString(R.string.students_rec));
    ((MainActivity) fragment.getActivity()).replaceFragment(profileFragment);
  }
}
