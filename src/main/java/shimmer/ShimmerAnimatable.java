/*
 * Start, query and cancel calls that AnimatableAttachListener makes on a view's foreground.
 */
package shimmer;

public interface ShimmerAnimatable {
   void start();

   boolean isStarted();

   void cancel();
}
