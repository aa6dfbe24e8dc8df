/*
 * Keeps its state's innerHeight equal to the bounds height less the top and bottom padding,
 * updating it on each bounds change and requesting a redraw when it moves.
 */
package shimmer;

import android.graphics.Rect;

public final class ShimmerDrawableWrapper extends ShimmerDrawable {
   @Override
   public final void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      int currentHeight = bounds.height();
      ShimmerDrawableState state = this.state;
      Rect padding = state.padding;
      // Height left inside the vertical padding
      int expectedInnerHeight = currentHeight - (padding != null ? padding.top : 0) - (padding != null ? padding.bottom : 0);
      // For bounds 100 high with padding top 8 and bottom 12, the value is 80. A redraw is
      // requested only when that differs from the stored value, so repeated equal bounds trigger
      // none.
      if (state.innerHeight != expectedInnerHeight) {
         state.innerHeight = expectedInnerHeight;
         this.invalidateSelf();
      }

   }

   public ShimmerDrawableWrapper(ShimmerDrawableState state) {
      super(state);
   }
}
