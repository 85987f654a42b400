/*
 * Binds a CommentItem to three text views. The title and extra are shown only when non-empty,
 * while an empty description is replaced with the empty_content string instead of being hidden.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class InfoHolder extends ListItemHolder {
    private View itemView;
    private TextView titleView;
    private TextView descriptionView;
    private TextView extraView;

    public InfoHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;

        titleView = (TextView) this.itemView.findViewById(R.id.info_title);
        descriptionView = (TextView) this.itemView.findViewById(R.id.description);
        extraView = (TextView) this.itemView.findViewById(R.id.extra);
    }

    @Override
    public void bind(Object state) {
        // The state must be a CommentItem; any other type fails this cast.
        CommentItem info = (CommentItem) state;

        if (!TextUtils.isEmpty(info.title)) {
            titleView.setText(info.title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.description)) {
            descriptionView.setText(info.description);
            descriptionView.setVisibility(View.VISIBLE);
        } else {
            descriptionView.setText(itemView.getResources().getString(R.string.empty_content));
        }

        if (!TextUtils.isEmpty(info.extra)) {
            // The extra text is placed into the error_with_info format string as its first
            // argument.
            extraView.setText(String.format(itemView.getResources().getString(R.string.error_with_info), info.extra));
            extraView.setVisibility(View.VISIBLE);
        } else {
            extraView.setVisibility(View.GONE);
        }
    }
}
