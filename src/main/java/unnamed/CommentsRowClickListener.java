package unnamed;

import android.view.View;

/**
 * Calls onOpenComments if openCommentsListener is set when the tap happens.
 */
final class CommentsRowClickListener implements View.OnClickListener {
    final CommentsRowHolder owner;

    CommentsRowClickListener(CommentsRowHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // With no listener set when the tap happens, the tap does nothing.
        if (this.owner.openCommentsListener != null) {
            this.owner.openCommentsListener.onOpenComments();
        }
    }
}
