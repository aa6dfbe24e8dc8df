package crop;

import android.graphics.RectF;

/**
 * What the crop screen shows when "generate" is tapped: the crop rectangle and the picture's bounds (both in view
 * coordinates), the picture's scale, its rotation in degrees and its flips.
 */
public final class CropState {
    public RectF cropRect;
    public RectF imageRect;
    public float currentScale;
    public float currentAngle;
    public boolean flippedHorizontally;
    public boolean flippedVertically;
}
