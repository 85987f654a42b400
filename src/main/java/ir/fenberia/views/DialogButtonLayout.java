/*
 * Inflates a row of three buttons into this LinearLayout and keeps references to them for dialog
 * code to drive. setTitles decides which buttons and whether the row appear, setOnClickListener
 * wraps one DialogActionCallback in a separate listener per button, and the enable methods and
 * getters give per-button control. Both constructors run initViews, so the button fields are set
 * before any other method uses them.
 */
package ir.fenberia.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import ir.fenberia.R;

import unnamed.PositiveClickListener;
import unnamed.NegativeClickListener;
import unnamed.NeutralClickListener;
import unnamed.DialogActionCallback;

/**
 * This custom View displays the 'Positive', 'Negative' and 'Neutral' buttons of a dialog.
 */

public class DialogButtonLayout extends LinearLayout {

    private Button commitButton;
    private Button cancelButton;
    private Button neutralButton;
    public DialogButtonLayout(final Context context) {
        super(context);
        initViews(context);
    }

    public DialogButtonLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }
    private void initViews(final Context context) {
        // Inflating with this as root attaches the layout's children under this LinearLayout, so
        // findViewById below finds them; the casts require those ids to be Button views.
        inflate(context, R.layout.commit_cancel_button_layout, this);
        commitButton = (Button) findViewById(R.id.commit_button);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        neutralButton = (Button) findViewById(R.id.neutral_button);
    }

    public void setTitles(final String commitTitle, final String neutralTitle ,final String cancelTitle) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so null hides a
        // button just as "" does.
        final boolean isCommitTitleEmpty = TextUtils.isEmpty(commitTitle);
        final boolean isCancelTitleEmpty = TextUtils.isEmpty(cancelTitle);
        final boolean isNeutraltitleEmpty = TextUtils.isEmpty(neutralTitle);
        if (!isCancelTitleEmpty) {
            cancelButton.setVisibility(VISIBLE);
            cancelButton.setText(cancelTitle);
        } else {
            cancelButton.setVisibility(GONE);
        }
        if (!isCommitTitleEmpty) {
            commitButton.setVisibility(VISIBLE);
            commitButton.setText(commitTitle);
        } else {
            commitButton.setVisibility(GONE);
        }
        if(!isNeutraltitleEmpty){
            neutralButton.setVisibility(VISIBLE);
            neutralButton.setText(neutralTitle);
        }
        else{
            neutralButton.setVisibility(GONE);
        }
        // With no title at all the whole row is hidden and the width reset is skipped; for example
        // setTitles(null, "", null) leaves all three buttons and this layout GONE.
        if (isCommitTitleEmpty && isCancelTitleEmpty&& isNeutraltitleEmpty) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // The existing LayoutParams of each button are edited in place to force its width back to
        // WRAP_CONTENT.
        neutralButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        commitButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        cancelButton.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;


    }

    /**
     * This overloads rather than overrides View.setOnClickListener because it takes a
     * DialogActionCallback; each listener receives this layout and the same callback.
     */
    public void setOnClickListener(final DialogActionCallback callback) {
        commitButton.setOnClickListener(new PositiveClickListener(this, callback));
        cancelButton.setOnClickListener(new NegativeClickListener(this, callback));
        neutralButton.setOnClickListener(new NeutralClickListener(this, callback));
    }

    /**
     * Setting both enabled and clickable makes the button look inactive and ignore clicks
     * together; the cancel and neutral setters follow the same pattern.
     */
    public void setCommitButtonEnable(boolean enable) {
        commitButton.setEnabled(enable);
        commitButton.setClickable(enable);
    }
    public void setCancelButtonEnable(boolean enable) {
        cancelButton.setEnabled(enable);
        cancelButton.setClickable(enable);
    }

    public void setNeutralButtonEnable(boolean enable) {
        neutralButton.setEnabled(enable);
        neutralButton.setClickable(enable);
    }

    public Button getCommitButton() {
        return commitButton;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public Button getNeutralButton() {return neutralButton;}
}
