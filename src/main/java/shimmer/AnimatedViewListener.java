package shimmer;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Moves a view by the animated float value (both axes): the finger hint on the first style card.
 */
public final class AnimatedViewListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    public final int kind;

    public AnimatedViewListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float offset = (Float) animation.getAnimatedValue();
        view.setTranslationX(offset);
        view.setTranslationY(offset);
    }
}
