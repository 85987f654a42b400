/*
 * Binds a product card. The constructor converts sizeDp to pixels once and uses that value for
 * both the frame width and the image height. Each bind sets the title, the image and a click route
 * through ProductHolderClickListener to itemListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ir.fenberia.core.R;

public final class ProductHolder extends ListItemHolder<ItemData> {

    private TextView titleView;
    private ImageView imageView;
    private FrameLayout frame;
    private View itemView;
    private float imageSize;
    HomeActionsListener itemListener;

    public ProductHolder(View itemView, float sizeDp, HomeActionsListener itemListener) {
        super(itemView);
        imageSize = sizeDp;
        this.itemView = itemView;
        this.itemListener = itemListener;

        frame = (FrameLayout) this.itemView.findViewById(R.id.wrap);
        titleView = (TextView) this.itemView.findViewById(R.id.name);
        imageView = (ImageView) this.itemView.findViewById(R.id.image);

        ViewGroup.LayoutParams wrapParams = frame.getLayoutParams();
        ViewGroup.LayoutParams imageParams = imageView.getLayoutParams();
        // imageSize now holds pixels, not dp; for example, 100dp at 240dpi gives 150px.
        imageSize = FormatUtils.dpToPx(imageSize, itemView.getContext());
        wrapParams.width = (int) imageSize;
        // Giving the frame width and the image height the same pixel value keeps the image area
        // square.
        imageParams.height = (int) imageSize;
    }

    @Override
    public void bind(final ItemData item) {
        frame.setForeground(ForegroundDrawables.create(frame.getContext()));

        // An empty title clears the text and an empty URL shows the placeholder, so a recycled
        // holder shows nothing of the previous item.
        if (!TextUtils.isEmpty(item.title)) {
            titleView.setText(item.title);
        } else {
            titleView.setText("");
        }

        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageLoader.loadCroppedImage(itemView.getContext(), imageView, item.imageUrl,
                    R.drawable.ic_pin_drop_lightblue_500_18dp, (int) itemView.getResources().getDimension(R.dimen.card_radius));
        } else {
            imageView.setImageResource(R.drawable.ic_pin_drop_lightblue_500_18dp);
        }

        // The new listener captures this item, and ProductHolderClickListener checks itemListener
        // again when the click happens.
        if (null != itemListener) {
            itemView.setOnClickListener(new ProductHolderClickListener(this, item));
        }
    }
}
