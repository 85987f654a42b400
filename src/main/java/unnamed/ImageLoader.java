package unnamed;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loading utility class.
 */
public final class ImageLoader {

    /**
     * All three loaders show the placeholder image both while loading and on failure.
     */
    @SuppressWarnings("ConstantConditions")
    public static void loadImage(Context context, ImageView imageView, String imagePath, int placeholderImage) {
        apw.b(context)
                .a(imagePath)
                .a(placeholderImage)
                .b(placeholderImage)
                .a(imageView);
    }

    /**
     * Decoded bitmaps go to a target that builds a circular drawable instead of being set
     * directly.
     */
    public static void loadRoundedImage(Context context, final ImageView imageView, String imagePath, int placeholderImage) {
        apw.b(context).a(imagePath).d().a(placeholderImage).b(placeholderImage).a(new RoundedBitmapTarget(imageView, context, imageView));
    }

    /**
     * The cornerRadius is in the same units as the drawable radius and is applied by
     * CroppedBitmapTarget.
     */
    public static void loadCroppedImage(Context context, ImageView imageView, String url, int placeholderImage, int cornerRadius) {
        apw.b(context).a(url).d().a(placeholderImage).b(placeholderImage).a(new CroppedBitmapTarget(imageView, context,
                cornerRadius, imageView));
    }

}
