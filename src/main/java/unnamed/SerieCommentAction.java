package unnamed;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import ir.fenberia.ui.dialogs.NickNameDialogFragment;
import ir.fenberia.ui.fragments.ContentFragment;

/**
 * Gate for writing a comment on a serie: login comes first, then nickname, then the comment
 * dialog.
 */
public final class SerieCommentAction implements WriteCommentAction {

  final ContentFragment fragment;

  public SerieCommentAction(ContentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onWriteComment() {
    // When the argument is missing this is null, and it is passed on as it is.
    final Integer serieId = (Integer) this.fragment.getArguments().get("CONTENT_SERIE_ID");
    Navigator navigator = this.fragment.navigator;
    FragmentActivity activity = this.fragment.getActivity();
    // Logged-out users only get a toast; logged-in users without a nickname must set one before
    // the comment dialog opens.
    if (navigator.userSession.isLoggedIn()) {
      if (navigator.userSession.hasNickName()) {
        Navigator.open(activity, serieId);
      } else {
        // A nickname is required first
        NickNameDialogFragment.newInstance(new DialogArgs("NICK_NAME_DIALOG_FILTER", serieId)).showDialog(activity.getSupportFragmentManager());
      }
    } else {
      Toast.makeText(activity, activity.getResources().getString(R.string.please_login), Toast.LENGTH_LONG).show();
    }
  }
}
