package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * Shows a loaded bitmap as a circular drawable in the given ImageView.
 */
final class RoundedBitmapTarget extends ban {
    final Context context;
    final ImageView imageView;

    RoundedBitmapTarget(ImageView view, Context context, ImageView imageView) {
        super(view);
        this.context = context;
        this.imageView = imageView;
    }

    @Override
    protected void a(Bitmap resource) {
        ox circularBitmapDrawable = oz.a(this.context.getResources(), resource);
        // These flags are set before the shader is reapplied, so the circular shape takes effect
        // before the redraw.
        circularBitmapDrawable.g = true;
        circularBitmapDrawable.f = true;
        circularBitmapDrawable.b();
        circularBitmapDrawable.b.setShader(circularBitmapDrawable.c);
        circularBitmapDrawable.invalidateSelf();
        this.imageView.setImageDrawable(circularBitmapDrawable);
    }
}
