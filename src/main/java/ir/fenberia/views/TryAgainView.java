/*
 * A frame that shows a progress bar while a retry runs and hides itself when loading ends. Both
 * constructors run initViews, which looks up the progress bar, retry button, message view and
 * container from the inflated layout and makes this view the button's click listener. A click on
 * the retry button switches to the loading state, then runs the Task given to
 * setOnTryAgainListener.
 */
package ir.fenberia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ir.fenberia.R;

import unnamed.Task;

/**
 * This custom View is a container that wraps a progress bar.
 * Also, It contains a button that calls a listener on click.
 */
public class TryAgainView extends FrameLayout implements View.OnClickListener {
    private View contentView;
    public ProgressBar progressBar;
    private Button retryButton;
    public TextView messageView;
    public LinearLayout container;
    private Task tryAgainListener;
    /**
     * True from showLoading until hideLoading.
     */
    public boolean loading;

    public TryAgainView(final Context context) {
        super(context);
        initViews();
    }

    public void setOnTryAgainListener(final Task tryAgainListener) {
        this.tryAgainListener = tryAgainListener;
    }

    public TryAgainView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        contentView = inflate(getContext(), R.layout.try_again_view, this);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progress_bar_circular);
        retryButton = (Button) contentView.findViewById(R.id.try_again_button);
        messageView = (TextView) contentView.findViewById(R.id.retry_message);
        container = (LinearLayout) contentView.findViewById(R.id.container);
        retryButton.setOnClickListener(this);
    }

    /**
     * The container is hidden while loading, and no code in this class makes it visible again, so
     * showing it falls to callers through the public container field.
     */
    public final void showLoading() {
        loading = true;
        container.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        setVisibility(VISIBLE);
    }

    public final void hideLoading() {
        loading = false;
        container.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        setVisibility(GONE);
    }

    @Override
    public void onClick(final View v) {
        // Loading is shown before the task runs, so the progress bar is already visible even if
        // the task finishes at once; with no listener set the view stays in the loading state.
        showLoading();
        if (tryAgainListener != null) {
            tryAgainListener.execute();
        }
    }
}
