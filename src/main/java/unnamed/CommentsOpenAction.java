/*
 * Opens comments: MainActivity replaces the current screen with a CommentsFragment for the
 * CONTENT_SERIE_ID argument.
 */
package unnamed;

import ir.fenberia.ui.activity.MainActivity;
import ir.fenberia.ui.fragments.CommentsFragment;
import ir.fenberia.ui.fragments.ContentFragment;

public final class CommentsOpenAction implements OpenCommentsListener {

  final ContentFragment fragment;

  public CommentsOpenAction(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onOpenComments() {
    // A missing key yields null here, which String.valueOf turns into the text "null".
    final Integer contentId = (Integer) fragment.getArguments().get("CONTENT_SERIE_ID");
    ((MainActivity) fragment.getActivity()).replaceFragment(CommentsFragment.newInstance(String.valueOf(contentId)));
  }
}
