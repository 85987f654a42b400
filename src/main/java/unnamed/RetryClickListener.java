/*
 * Handles a retry tap by showing the owner's spinner and hiding the retry content before running
 * the retry action, so the row shows loading while the action runs.
 */
package unnamed;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final LoadingViewHolder owner;
    final Runnable retryAction;

    RetryClickListener(LoadingViewHolder owner, Runnable retryAction) {
        this.owner = owner;
        this.retryAction = retryAction;
    }

    @Override
    public final void onClick(View view) {
        this.owner.progressBar.setVisibility(View.VISIBLE);
        this.owner.contentLayout.setVisibility(View.GONE);
        this.retryAction.run();
    }
}
