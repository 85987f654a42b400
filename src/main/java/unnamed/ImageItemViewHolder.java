/*
 * Holds a tile that shows a ProducerItem's image and reports taps through ImageItemClickListener.
 * The frame's size is set once in the constructor, so each bind changes only the foreground, the
 * image and the click handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Square producer tile. The tile size is given in dp and converted to pixels.
 */
public final class ImageItemViewHolder extends ListItemHolder<ProducerItem> {
    /**
     * Holds the constructor's dp value only until the conversion below replaces it with pixels.
     */
    private float tileSize;
    private FrameLayout container;
    private ImageView imageView;
    View itemView;

    public ImageItemViewHolder(View itemView, float tileSize) {
        super(itemView);
        this.itemView = itemView;
        this.tileSize = tileSize;
        this.container = (FrameLayout) this.itemView.findViewById(R.id.frameView);
        this.imageView = (ImageView) this.itemView.findViewById(R.id.itemImageView);
        ViewGroup.LayoutParams layoutParams = this.container.getLayoutParams();
        // tileSize is overwritten with the pixel value and both sides are truncated, so a
        // converted 200.7 gives a 200 by 200 frame.
        this.tileSize = FormatUtils.dpToPx(this.tileSize, this.itemView.getContext());
        layoutParams.width = (int) this.tileSize;
        layoutParams.height = (int) this.tileSize;
    }

    @Override
    public final void bind(final ProducerItem item) {
        container.setForeground(ForegroundDrawables.create(this.container.getContext()));
        if (!TextUtils.isEmpty(item.imageUrl)) {
            // An empty URL skips loading and shows the placeholder, not the previous item's image.
            ImageLoader.loadRoundedImage(this.itemView.getContext(), this.imageView, item.imageUrl, R.drawable.landscape);
        } else {
            this.imageView.setImageResource(R.drawable.landscape);
        }
        // A new listener on each bind ties the tap to the item just bound.
        itemView.setOnClickListener(new ImageItemClickListener(this, item));
    }
}
