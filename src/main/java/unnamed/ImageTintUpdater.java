/*
 * Applies each frame's animated colour to an ImageView icon by re-tinting the same drawable
 * through ViewAnimations.tintDrawable.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

final class ImageTintUpdater implements ValueAnimator.AnimatorUpdateListener
{
	final ImageView imageView;
	final Drawable drawable;
	final boolean tinted;
	
	ImageTintUpdater(ImageView imageView, Drawable drawable, boolean tinted)
	{
		this.imageView = imageView;
		this.drawable = drawable;
		this.tinted = tinted;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
		// The drawable returned may be a new wrapper when tinted is false, so it is set on the
		// view every frame.
		this.imageView.setImageDrawable(ViewAnimations.tintDrawable(drawable, (int)animation.getAnimatedValue(), tinted));
	}
}
