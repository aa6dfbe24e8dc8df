/*
 * Slides a band's gradient highlight sideways on each animator frame.
 */
package shimmer;

import android.animation.ValueAnimator;

/**
 * Moves a ShimmerShapeDrawable's highlight to the animated x offset and redraws it.
 */
public final class ValueAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ShimmerShapeDrawable drawable;
    public final int kind;

    public ValueAnimatorUpdateListener(ShimmerShapeDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs an int-valued animator. setTranslate replaces the previous offset rather
        // than adding to it.
        drawable.matrix.setTranslate((Integer) animation.getAnimatedValue(), 0f);
        // Skipped while no shader exists yet; the redraw below still runs.
        if (drawable.shader != null) {
            drawable.shader.setLocalMatrix(drawable.matrix);
        }
        drawable.invalidateSelf();
    }
}
