/*
 * Static helpers that start Glide loads into an ImageView, each using one resource as both
 * placeholder and error image. loadImage shows the result as it is. The other two load it as a
 * bitmap and hand it to RoundedBitmapTarget for a circle or CroppedBitmapTarget for a fixed corner
 * radius.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading utility class.
 */
public final class ImageLoader {

    @SuppressWarnings("ConstantConditions")
    public static void loadImage(Context context, ImageView imageView, String imagePath, int placeholderImage) {
        Glide.with(context)
                .load(imagePath)
                .placeholder(placeholderImage)
                .error(placeholderImage)
                .into(imageView);
    }

    public static void loadRoundedImage(Context context, final ImageView imageView, String imagePath, int placeholderImage) {
        // The same view is passed twice: once for the superclass and once as the view the target
        // actually draws into.
        Glide.with(context).load(imagePath).asBitmap().placeholder(placeholderImage).error(placeholderImage).into(new RoundedBitmapTarget(imageView, context, imageView));
    }

    public static void loadCroppedImage(Context context, ImageView imageView, String url, int placeholderImage, int cornerRadius) {
        Glide.with(context).load(url).asBitmap().placeholder(placeholderImage).error(placeholderImage).into(new CroppedBitmapTarget(imageView, context,
                cornerRadius, imageView));
    }

}
