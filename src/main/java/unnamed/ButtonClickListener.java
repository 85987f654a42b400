package unnamed;

import android.view.View;

/**
 * Forwards a tap to writeCommentAction, which is read at click time; a null action drops the tap.
 */
final class ButtonClickListener implements View.OnClickListener {
    final ButtonViewHolder owner;

    ButtonClickListener(ButtonViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.writeCommentAction != null) {
            this.owner.writeCommentAction.onWriteComment();
        }
    }
}
