/*
 * Binds an ItemSection to a selectable media tile showing a cover image, title, count and total;
 * any other ListItem leaves the view untouched. The toggle icon reflects the section's selected
 * flag. MediaItemToggleListener, set as the tile's click listener, flips that flag and the icon
 * through the shared selectionListener and toggleIcon fields.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ir.fenberia.views.FenberiaTextView;

public final class MediaItemHolder extends ListItemHolder {
    final View itemView;
    /**
     * MediaItemToggleListener reads this at click time, and when it is null, clicks change
     * nothing.
     */
    ActionItemListener selectionListener;
    /**
     * The field is package-visible so the toggle listener can swap the icon without a rebind.
     */
    ImageView toggleIcon;
    private FenberiaTextView titleView;
    private FenberiaTextView countView;
    private FenberiaTextView durationView;
    private FrameLayout foregroundLayout;
    private ImageView imageView;

    public MediaItemHolder(View itemView, ActionItemListener listener) {
        super(itemView);
        this.itemView = itemView;
        this.selectionListener = listener;

        titleView = (FenberiaTextView) itemView.findViewById(R.id.media_title);
        countView = (FenberiaTextView) itemView.findViewById(R.id.count);
        durationView = (FenberiaTextView) itemView.findViewById(R.id.duration);
        imageView = (ImageView) itemView.findViewById(R.id.media_image);

        toggleIcon = (ImageView) itemView.findViewById(R.id.toggle);
        foregroundLayout = (FrameLayout) itemView.findViewById(R.id.item_foreground);
    }

    @Override
    public void bind(Object state) {

        ListItem item = (ListItem) state;

        if (item instanceof ItemSection) {
            Resources resources = itemView.getResources();

            ItemSection section = (ItemSection) item;

            if (!TextUtils.isEmpty(section.imageUrl)) {
                ImageLoader.loadImage(itemView.getContext(), imageView, section.imageUrl, R.drawable.place_cover);
            } else {
                // Clearing the image request first keeps a load started by an earlier bind from
                // replacing the placeholder on a recycled view.
                Glide.clear(imageView);
                imageView.setImageResource(R.drawable.place_cover);
            }

            itemView.setOnClickListener(new MediaItemClickListener(this, item));

            if (section.selected) {
                toggleIcon.setImageResource(R.drawable.ic_toggle_minus);
            } else {
                toggleIcon.setImageResource(R.drawable.ic_toggle_plus);
            }

            itemView.setOnClickListener(new MediaItemToggleListener(this, section));
            foregroundLayout.setForeground(ForegroundDrawables.create(foregroundLayout.getContext()));

            titleView.setText(section.title);
            // count and total are converted to text and then to Persian digits before they fill
            // the so and done format strings.
            countView.setText(String.format(resources.getString(R.string.so), FormatUtils.toPersianDigits(String.valueOf(section.count))));
            durationView.setText(String.format(resources.getString(R.string.done), FormatUtils.toPersianDigits(String.valueOf(section.total))));
        }

    }

}
