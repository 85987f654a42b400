/*
 * Glide bitmap target that draws the loaded image clipped to a circle;
 * ImageLoader.loadRoundedImage creates one for each request and passes the same view as both
 * constructor arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class RoundedBitmapTarget extends BitmapImageViewTarget {
    final Context context;
    final ImageView imageView;

    RoundedBitmapTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        // setCircular changes the drawable's shape, and invalidateSelf forces a redraw with the
        // new shape.
        circularBitmapDrawable.setCircular(true);
        circularBitmapDrawable.invalidateSelf();
        // Draws into the stored imageView instead of going through the superclass's setResource.
        this.imageView.setImageDrawable(circularBitmapDrawable);
    }
}
