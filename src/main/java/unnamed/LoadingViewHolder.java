/*
 * Footer row for a paged list, driven by ErrorItem: collapsed at the end of the list, a spinner
 * while loading, and a message with retry content after an error. Its retry button runs
 * RetryClickListener, which switches the row back to loading before running the retry action
 * passed to the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import ir.fenberia.views.FenberiaTextView;

public final class LoadingViewHolder extends ListItemHolder<ErrorItem> {
    private final View itemView;
    final LinearLayout contentLayout;
    private final FenberiaTextView messageView;
    final ProgressBar progressBar;

    public LoadingViewHolder(View itemView, Runnable retryAction) {
        super(itemView);
        this.itemView = itemView;
        getServices().inject(this);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.progress_bar);
        ImageView retryButton = (ImageView) itemView.findViewById(R.id.retry);
        this.contentLayout = (LinearLayout) itemView.findViewById(R.id.retry_content);
        this.messageView = (FenberiaTextView) itemView.findViewById(R.id.message_text_view);
        retryButton.setOnClickListener(new RetryClickListener(this, retryAction));
        // A new row starts in the loading state until bind says otherwise.
        this.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public final void bind(ErrorItem item) {
        // At the end of the list the whole row collapses.
        if (item.endOfList) {
            this.itemView.setVisibility(View.GONE);
            return;
        }
        // Restored on each bind because a recycled row may have been collapsed at the end of a
        // list.
        this.itemView.setVisibility(View.VISIBLE);
        // After an error, the error message and retry content are shown and the spinner is
        // hidden, keeping its space.
        if (item.hasError) {
            this.messageView.setText(item.errorMessage);
            this.progressBar.setVisibility(View.INVISIBLE);
            this.contentLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Without an error the spinner shows and the retry content hides, undoing an earlier error
        // state on a recycled row.
        this.progressBar.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.GONE);
    }
}
