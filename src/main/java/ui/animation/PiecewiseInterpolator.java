/*
 * Maps animation progress onto a curve given as equally spaced sample points and interpolates
 * linearly between neighbouring points.
 */
package ui.animation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] points;
    public final float step;

    public PiecewiseInterpolator(float[] points) {
        this.points = points;
        // Needs at least two points. Five points give a step of 0.25.
        this.step = 1.0F / (points.length - 1);
    }

    @Override
    public final float getInterpolation(float f) {
        float value;
        if (f >= 1.0f) {
            value = 1.0f;
        } else if (f <= 0.0f) {
            value = 0.0f;
        } else {
            float[] fArr = this.points;
            int u = Math.min((int) (((float) (fArr.length - 1)) * f), fArr.length - 2);
            float f2 = this.step;
            // For five points and f = 0.6, u = min(2, 3) = 2, and the result is points[2] + 0.4 ×
            // (points[3] − points[2]). The min keeps u + 1 inside the array.
            value = (this.points[u+1] - this.points[u]) * ((f - (((float) u) * f2)) / f2) + this.points[u];
        }
        return value;
    }
}
