/*
 * Glide bitmap target that shows the loaded image with rounded corners of a fixed radius;
 * ImageLoader.loadCroppedImage builds one for each request. setResource wraps the bitmap in a
 * RoundedBitmapDrawable and sets it on the stored imageView, which ImageLoader passes as the same
 * view it gives the superclass.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

final class CroppedBitmapTarget extends BitmapImageViewTarget {
    final Context context;
    final int cornerRadius;
    final ImageView imageView;

    CroppedBitmapTarget(ImageView view, Context context, int cornerRadius, ImageView imageView) {
        super(view);
        this.context = context;
        this.cornerRadius = cornerRadius;
        this.imageView = imageView;
    }

    @Override
    protected void setResource(Bitmap resource) {
        RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(this.context.getResources(), resource);
        float radius = this.cornerRadius;
        // The radius is applied and a redraw forced only when it differs from the drawable's
        // current corner radius.
        if (roundedDrawable.getCornerRadius() != radius) {
            roundedDrawable.setCornerRadius(radius);
            roundedDrawable.invalidateSelf();
        }
        // Sets the drawable directly rather than calling the superclass's setResource.
        this.imageView.setImageDrawable(roundedDrawable);
    }
}
