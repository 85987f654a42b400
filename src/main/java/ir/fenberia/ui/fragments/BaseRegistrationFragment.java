package ir.fenberia.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import ir.fenberia.R;
import ir.fenberia.views.FenberiaButton;
import ir.fenberia.views.FenberiaTextView;

import de.greenrobot.event.EventBus;

/**
 * Common views of registration fragments like {@link ActivationFragment},
 * such as the buttons, an error label and a progress bar.
 *
 * @see BaseFragment
 * @see ActivationFragment
 */
public class BaseRegistrationFragment extends BaseContentFragment {

    protected FenberiaButton nextButton;
    protected FenberiaButton submitButton;

    /**
     * A label that shows errors.
     */
    private FenberiaTextView errorTextView;

    /**
     * Shown while a request is running.
     */
    private ProgressBar progressBar;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Registration happens when the view is created, and it is matched by the unregister call
        // in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so on a first start registration screens always hide the bottom
        // navigation.
        bottomNavigationVisible = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    protected void bindViews(View view) {
        submitButton = (FenberiaButton) view.findViewById(R.id.button_submit_button);
        errorTextView = (FenberiaTextView) view.findViewById(R.id.txt_error_area);
        nextButton = (FenberiaButton) view.findViewById(R.id.button_next);
        // Every subclass layout must contain these four ids, or the helpers below throw
        // NullPointerException.
        progressBar = (ProgressBar) view.findViewById(R.id.progressbar);
    }

    /**
     * Shows an error with giving String in {@link #errorTextView}.
     */
    protected final void showError(String error) {
        errorTextView.setText(error);
        errorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the current error by making {@link #errorTextView} invisible.
     */
    protected final void hideError() {
        // INVISIBLE keeps the label's space in the layout, so the inputs do not move when an error
        // appears or goes away.
        errorTextView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the progress bar and disables {@link #nextButton}.
     */
    protected final void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        nextButton.setEnabled(false);
    }

    /**
     * Hides the progress bar and enables {@link #nextButton} again.
     */
    protected final void hideProgress() {
        // The bar is set to GONE here but to VISIBLE in showProgress. submitButton is not touched,
        // only nextButton.
        progressBar.setVisibility(View.GONE);
        nextButton.setEnabled(true);
    }
}
