/*
 * Draws a shimmer placeholder by placing an inner ShimmerShapeDrawable band and forwarding alpha,
 * filter and animation calls to it. Each draw recomputes the band's rectangle from the current
 * bounds, padding, gravity and innerHeight, and rebuilds the gradient only when that rectangle
 * changes. The band's invalidate and schedule requests come back through this drawable's callback,
 * so the host view redraws as the highlight moves.
 */
package shimmer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * The shimmer placeholder: a grey band (a ShimmerShapeDrawable) placed by the state's gravity inside its padding,
 * innerHeight tall (the whole height while 0), whose lighter highlight sweeps across while started.
 */
public class ShimmerDrawable extends Drawable implements ShimmerAnimatable, Drawable.Callback {
    public final ShimmerDrawableState state;
    public final ShimmerShapeDrawable band = new ShimmerShapeDrawable();
    private final Rect inner = new Rect();
    private final Rect placed = new Rect();

    public ShimmerDrawable(ShimmerDrawableState state) {
        this.state = state;
        // Without this callback, the band's invalidateSelf would reach no view and the sweep would
        // not repaint.
        band.setCallback(this);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        Rect padding = state.padding;
        // Null padding means no inset. For example, bounds 0,0,200,100 with padding 10 on each
        // side give inner 10,10,190,90.
        inner.set(bounds.left + (padding != null ? padding.left : 0), bounds.top + (padding != null ? padding.top : 0),
                bounds.right - (padding != null ? padding.right : 0), bounds.bottom - (padding != null ? padding.bottom : 0));
        int height = state.innerHeight > 0 ? state.innerHeight : inner.height();
        // Continuing the example, innerHeight 20 with CENTER gravity places the band at
        // 10,40,190,60; its width always fills inner.
        Gravity.apply(state.gravity, inner.width(), height, inner, placed);
        if (!placed.equals(band.getBounds())) {
            // The gradient spans the band's width, so a resize needs a new shader; unchanged
            // bounds reuse the old one.
            band.shader = new LinearGradient(0, 0, placed.width(), 0, new int[]{0xFFDDDDDD, 0xFFF5F5F5, 0xFFDDDDDD},
                    null, Shader.TileMode.CLAMP);
            band.setBounds(placed);
        }
        band.draw(canvas);
    }

    @Override
    public void start() {
        band.start();
    }

    @Override
    public boolean isStarted() {
        return band.isStarted();
    }

    @Override
    public void cancel() {
        band.cancel();
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void setAlpha(int alpha) {
        band.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        band.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
