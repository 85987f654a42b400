/*
 * Sizes a banner card once, at construction. On each bind it sets a clickable foreground, loads
 * the banner image and routes clicks through BannerHolderClickListener to itemListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.fenberia.core.R;

public final class BannerHolder extends ListItemHolder<Banner> {

    private View itemView;
    private ImageView imageView;
    private FrameLayout frame;
    private float sizeDp;
    BannerActionListener itemListener;

    public BannerHolder(View itemView, float sizeDp, BannerActionListener actionListener) {
        super(itemView);
        this.itemView = itemView;
        this.sizeDp = sizeDp;
        itemListener = actionListener;

        frame = (FrameLayout) this.itemView.findViewById(R.id.wrap);
        imageView = (ImageView) this.itemView.findViewById(R.id.image);

        ViewGroup.LayoutParams wrapParams = frame.getLayoutParams();
        // The width is sizeDp converted to pixels, and the height is 9/16 of sizeDp converted the
        // same way. For example, 320dp on a 320dpi screen gives 640 by 360 pixels.
        wrapParams.width = (int) FormatUtils.dpToPx(this.sizeDp, this.itemView.getContext());
        wrapParams.height = FormatUtils.getScaledSize(this.itemView.getContext(), this.sizeDp);
    }

    @Override
    public void bind(Banner item) {
        frame.setForeground(ForegroundDrawables.create(frame.getContext()));

        // With an empty URL no load starts, so the image view keeps whatever it showed before.
        if (!TextUtils.isEmpty(item.imageUrl)) {
            ImageLoader.loadCroppedImage(itemView.getContext(), imageView, item.imageUrl,
                    R.drawable.listing_stub, (int) itemView.getResources().getDimension(R.dimen.card_radius));
        }

        // The listener captures this banner, so the click reports the item bound last.
        itemView.setOnClickListener(new BannerHolderClickListener(this, item));
    }
}
