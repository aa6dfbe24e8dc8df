/*
 * A rectangle drawable that paints with its shader field and drives an endlessly repeating int
 * ValueAnimator running from minus the bounds width to plus the width. While bounds are empty,
 * start only records the request by setting startPending; onBoundsChange then sets the range and
 * launches the deferred start. Each animated value goes to a ValueAnimatorUpdateListener created
 * with this drawable.
 */
package shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

public final class ShimmerShapeDrawable extends ShapeDrawable implements ShimmerAnimatable {
   /**
    * started reflects the caller's request, so isStarted returns true even while startPending
    * still holds the animator back.
    */
   public boolean started;
   public boolean startPending;
   public Shader shader;
   public final Matrix matrix = new Matrix();
   public final ValueAnimator animator;

   @Override
   public void cancel() {
      this.started = false;
      this.startPending = false;
      // cancel clears both flags, so a bounds change after it does not launch the animator.
      if (this.animator.isStarted()) {
         this.animator.cancel();
      }

   }

   @Override
   public void start() {
      this.started = true;
      // Without bounds the animation range is unknown; start once bounds are set
      if (this.getBounds().isEmpty()) {
         this.startPending = true;
      } else {
         this.animator.start();
      }

   }

   @Override
   public boolean isStarted() {
      return this.started;
   }

   @Override
   public void onDraw(Shape shape, Canvas canvas, Paint paint) {
      // The shader is read on every draw, so assigning the field takes effect on the next draw. A
      // null shader leaves the paint to draw its plain color.
      paint.setShader(this.shader);
      this.getShape().draw(canvas, paint);
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      // The range follows the current width on every bounds change; for example, a width of 300
      // gives values from -300 to 300.
      this.animator.setIntValues(-bounds.width(), bounds.width());
      // The deferred start runs only if started is still set, so a cancel between start and this
      // call keeps the animator idle.
      if (this.started && this.startPending) {
         this.animator.start();
         this.startPending = false;
      }

   }

   public ShimmerShapeDrawable() {
      super(new RectShape());
      // Duration 1000 ms, repeated without end, each sweep beginning again from -width.
      this.animator = ValueAnimator.ofInt().setDuration(1000L);
      this.animator.setRepeatCount(ValueAnimator.INFINITE);
      this.animator.setRepeatMode(ValueAnimator.RESTART);
      this.animator.addUpdateListener(new ValueAnimatorUpdateListener(this, 0));
      this.setShape(new RectShape());
   }
}
