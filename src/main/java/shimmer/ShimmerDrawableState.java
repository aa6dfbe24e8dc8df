/*
 * Holds the inner height, flags, gravity and padding a ShimmerDrawable is built from. newDrawable
 * copies them into a fresh state and wraps that in a new ShimmerDrawable.
 */
package shimmer;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public final class ShimmerDrawableState extends Drawable.ConstantState {
   public int innerHeight;
   public int flags;
   public int gravity;
   public Rect padding;

   @Override
   public int getChangingConfigurations() {
      return 0;
   }

   @Override
   public Drawable newDrawable() {
      ShimmerDrawableState clone = new ShimmerDrawableState();
      clone.innerHeight = this.innerHeight;
      clone.flags = this.flags;
      clone.gravity = this.gravity;
      // A null padding stays null in the copy. Otherwise the copy gets its own Rect, so changing
      // one drawable's padding leaves the other's alone.
      if (this.padding != null) {
         clone.padding = new Rect(this.padding);
      }

      return new ShimmerDrawable(clone);
   }
}
