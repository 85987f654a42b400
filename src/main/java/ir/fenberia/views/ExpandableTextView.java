package ir.fenberia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;

import ir.fenberia.R;

import unnamed.ExpandClickListener;

/**
 * This custom TextView can show a shortened version of its text.
 * When the length of the text is higher than 'trimLength', a new text is built from
 * the first trimLength + 1 characters of it followed by ".....".
 * The full text is kept as the original text so other classes can read it by 'getOriginalText' method.
 * If the original text is not longer than trimLength, the trimmed text is the full text.
 */
public class ExpandableTextView extends FenberiaTextView {
    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    /**
     * true means the trimmed text is displayed, as getDisplayableText shows, so a new view starts
     * out trimmed.
     */
    private boolean expanded = true;
    private int trimLength;

    public ExpandableTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        trimLength = typedArray.getInt(R.styleable.ExpandableTextView_trimLength, 150);
        typedArray.recycle();
        // The super constructor set the layout's text before trimLength was read, so it is trimmed again.
        setText(originalText, bufferType);
        setOnClickListener(new ExpandClickListener(this));
    }

    public static boolean isExpanded(ExpandableTextView layout) {
        return layout.expanded;
    }

    public ExpandableTextView(final Context context) {
        this(context, null);
    }

    /**
     * Returns the new value. The displayed text changes only after refresh.
     */
    public static boolean setExpanded(ExpandableTextView layout,boolean expanded){return (layout.expanded =expanded);}

    private void updateDisplayedText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        return expanded ? trimmedText : originalText;
    }

    public static void refresh(ExpandableTextView v){
        v.updateDisplayedText();

    }

    /**
     * Every new text recomputes the trimmed copy and keeps the buffer type, so refresh redisplays
     * with the same type.
     */
    @Override
    public void setText(final CharSequence text, final BufferType type) {
        originalText = text;
        trimmedText = getTrimmedText();
        bufferType = type;
        updateDisplayedText();
    }

    private CharSequence getTrimmedText() {
        // Keeps trimLength + 1 characters. For example, trimLength 150 and a 200-character text
        // give 151 characters plus "....." = 156. Null or short text is shown unchanged.
        if (originalText != null && originalText.length() > trimLength) {
            return new SpannableStringBuilder(originalText, 0, trimLength + 1).append(".....");
        } else {
            return originalText;
        }
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    /**
     * The trimmed copy is rebuilt and shown immediately.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText();
        updateDisplayedText();
    }

    public int getTrimLength() {
        return trimLength;
    }
}
