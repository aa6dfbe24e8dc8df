/*
 * Starts a view's foreground shimmer when the view is attached to a window and cancels it when the
 * view is detached. It acts only when the foreground is a ShimmerAnimatable. The listener keeps no
 * state, so the single INSTANCE can be registered on many views at once.
 */
package shimmer;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class AnimatableAttachListener implements View.OnAttachStateChangeListener {
   public static final AnimatableAttachListener INSTANCE = new AnimatableAttachListener();

   @Override
   public void onViewAttachedToWindow(View v) {
      Drawable foreground = v.getForeground();
      ShimmerAnimatable animatable;
      if (foreground instanceof ShimmerAnimatable) {
         animatable = (ShimmerAnimatable) foreground;
      } else {
         animatable = null;
      }

      // Checking isStarted first stops a repeated attach from calling start again on an animation
      // that is already running.
      if (animatable != null && !animatable.isStarted()) {
         animatable.start();
      }

   }

   @Override
   public void onViewDetachedFromWindow(View v) {
      Drawable foreground = v.getForeground();
      ShimmerAnimatable animatable;
      if (foreground instanceof ShimmerAnimatable) {
         animatable = (ShimmerAnimatable) foreground;
      } else {
         animatable = null;
      }

      if (animatable != null && animatable.isStarted()) {
         animatable.cancel();
      }

   }
}
