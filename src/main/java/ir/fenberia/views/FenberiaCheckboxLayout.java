package ir.fenberia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ir.fenberia.R;

import unnamed.CheckboxLayoutClickListener;

/**
 * This class represent an Android Layout which is containing a CheckBox and a Text View. Clicking
 * the layout or the text view calls the same click listener.
 */
public class FenberiaCheckboxLayout extends LinearLayout {
    /**
     * Created at field initialization, before the constructor body runs, so it already exists when
     * initViews attaches it.
     */
    private View.OnClickListener clickListener = new CheckboxLayoutClickListener(this);
    private FenberiaTextView labelView;
    private FenberiaCheckBox checkBox;

    public FenberiaCheckboxLayout(final Context context) {
        super(context);
        initViews(context);
    }

    public FenberiaCheckboxLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // Only the XML constructor reads a label; the plain constructor leaves the label unset.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FenberiaCheckboxLayout);
        final String label = a.getString(R.styleable.FenberiaCheckboxLayout_label);
        setLabel(label);
        a.recycle();
    }

    public void setLabel(final String label) {
        labelView.setText(label);
    }

    private void initViews(final Context context) {
        // inflate with this as root returns this layout itself, so the listener covers the whole
        // row as well as the label.
        final View view = inflate(context, R.layout.fenberia_checkbox_layout, this);
        checkBox = (FenberiaCheckBox) findViewById(R.id.fenberia_check_box);
        labelView = (FenberiaTextView) findViewById(R.id.fenberia_text_view);

        view.setOnClickListener(clickListener);
        labelView.setOnClickListener(clickListener);
    }
    /**
     * The inflated layout must hold fenberia_check_box and fenberia_text_view of these exact types,
     * or the casts fail.
     */
    public static FenberiaCheckBox getCheckBox(FenberiaCheckboxLayout layout) {
        return layout.checkBox;
    }
}
