/*
 * Static helpers that each build a ValueAnimator, give it 150 ms, attach one of the small updater
 * listeners and start it at once. The updaters then write every frame's value into the view:
 * margins, text size, alpha, width, or an ArgbEvaluator-blended colour. tintDrawable is shared
 * with ImageTintUpdater to recolour an icon on each colour frame.
 */
package unnamed;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.support.v4.graphics.drawable.DrawableCompat;

public final class ViewAnimations
{
	/**
	 * selected switches between two tinting methods, and the caller must use the returned
	 * drawable, because the second branch may return a wrapper.
	 */
	public static Drawable tintDrawable(Drawable drawable, int color, boolean selected)
	{
		if (selected)
		{
			// Clearing first drops any earlier filter; SRC_IN then keeps the icon's shape and
			// fills it with color.
			drawable.clearColorFilter();
			drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
			drawable.invalidateSelf();
		}
		else
		{
			// mutate gives the drawable its own state, so the tint does not spread to other
			// drawables loaded from the same resource.
			drawable = DrawableCompat.wrap(drawable).mutate();
			DrawableCompat.setTint(drawable, color);
		}
		return drawable;
	}
	
	public static void animateMarginTop(View view, int marginFrom, int marginTo)
	{
		// Int margins become float endpoints; MarginTopUpdater truncates each frame back to int,
		// e.g. 0 to 16 passes through 7.5 as 7.
		ValueAnimator marginAnimator = ValueAnimator.ofFloat(marginFrom, marginTo);
		marginAnimator.setDuration(150L);
		marginAnimator.addUpdateListener(new MarginTopUpdater(view));
		marginAnimator.start();
	}
	
	public static void animateMarginLeft(View view, int marginFrom, int marginTo)
	{
		ValueAnimator marginAnimator = ValueAnimator.ofFloat(marginFrom, marginTo);
		marginAnimator.setDuration(150L);
		marginAnimator.addUpdateListener(new MarginLeftUpdater(view));
		marginAnimator.start();
	}
	
	public static void animateTextSize(TextView titleTextView, float textSizeFrom, float textSizeTo)
	{
		// The sizes are in pixels because TextSizeUpdater sets them with COMPLEX_UNIT_PX.
		ValueAnimator textSizeAnimator = ValueAnimator.ofFloat(textSizeFrom, textSizeTo);
		textSizeAnimator.setDuration(150L);
		textSizeAnimator.addUpdateListener(new TextSizeUpdater(titleTextView));
		textSizeAnimator.start();
	}
	
	public static void animateAlpha(View view, float alphaFrom, float alphaTo)
	{
		ValueAnimator alphaAnimator = ValueAnimator.ofFloat(alphaFrom, alphaTo);
		alphaAnimator.setDuration(150L);
		alphaAnimator.addUpdateListener(new AlphaUpdater(view));
		alphaAnimator.start();
	}
	
	public static void animateTextColor(TextView titleTextView, int colorFrom, int colorTo)
	{
		// ofObject with ArgbEvaluator blends the alpha, red, green and blue channels, instead of
		// treating the colour as one integer.
		ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
		animator.setDuration(150L);
		animator.addUpdateListener(new TextColorUpdater(titleTextView));
		animator.start();
	}
	
	public static void animateBackgroundColor(View view, int colorFrom, int colorTo)
	{
		ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
		animator.setDuration(150L);
		animator.addUpdateListener(new BackgroundColorUpdater(view));
		animator.start();
	}
	
	/**
	 * animateIcons is passed on as the selected flag of tintDrawable, so it chooses between a
	 * colour filter and DrawableCompat tint.
	 */
	public static void animateImageTint(Drawable drawable, ImageView iconImageView, int colorFrom, int colorTo, boolean animateIcons)
	{
		ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
		animator.setDuration(150L);
		animator.addUpdateListener(new ImageTintUpdater(iconImageView, drawable, animateIcons));
		animator.start();
	}
	
	public static void animateWidth(View view, float widthFrom, float widthTo)
	{
		// WidthUpdater rounds each frame rather than truncating it.
		ValueAnimator widthAnimation = ValueAnimator.ofFloat(widthFrom, widthTo);
		widthAnimation.setDuration(150L);
		widthAnimation.addUpdateListener(new WidthUpdater(view));
		widthAnimation.start();
	}
}
