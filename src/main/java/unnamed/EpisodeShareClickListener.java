package unnamed;

import android.view.View;

/**
 * The share click calls onShare on the holder's listener.
 */
final class EpisodeShareClickListener implements View.OnClickListener {

    final EpisodeHolder holder;

    EpisodeShareClickListener(EpisodeHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.actionsListener != null) {
            holder.actionsListener.onShare();
        }
    }
}
