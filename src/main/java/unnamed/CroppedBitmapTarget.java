package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a loaded bitmap with rounded corners of the given radius.
 */
final class CroppedBitmapTarget extends ban {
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
    protected void a(Bitmap resource) {
        ox circularBitmapDrawable = oz.a(this.context.getResources(), resource);
        float radius = (float) this.cornerRadius;
        // The drawable is updated only when the radius changes; otherwise it is shown as built.
        if (circularBitmapDrawable.d != radius) {
            circularBitmapDrawable.g = false;
            // Whether the shader is applied depends on the radius; otherwise it is cleared.
            if (ox.a(radius)) {
                circularBitmapDrawable.b.setShader(circularBitmapDrawable.c);
            } else {
                circularBitmapDrawable.b.setShader(null);
            }
            circularBitmapDrawable.d = radius;
            circularBitmapDrawable.invalidateSelf();
        }
        this.imageView.setImageDrawable(circularBitmapDrawable);
    }
}
