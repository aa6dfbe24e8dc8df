/*
 * Paints a rounded rectangle the size of the view with a SRC_OUT paint over what the view has
 * already drawn, such as its background. Inside the shape, existing opaque pixels are cleared, and
 * the paint's colour shows only where nothing was drawn. The corners outside the shape keep the
 * view's own pixels. Corner radii come from XML attributes and are fixed at construction, while
 * the path is rebuilt on each draw to follow the current size.
 */
package com.zendevel.artgenerator.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import app.attrs.ViewAttrs;

import kotlin.jvm.internal.Intrinsics;

public final class XferOutView extends View {
    public final Paint clipPaint;
    public final Path clipPath;
    public final float[] cornerRadii;

    public XferOutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.clipPaint = new Paint();
        this.clipPath = new Path();
        // The software layer gives the view its own offscreen layer, so SRC_OUT acts on this
        // view's pixels only.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ViewAttrs.XferOutView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        float dimension = obtainStyledAttributes.getDimension(ViewAttrs.XferOutView_xv_radius, 0.0f);
        // Each corner falls back to xv_radius, which is itself zero by default: radius 8 with lt
        // radius 16 gives a 16 top-left corner and 8 everywhere else.
        float dimension2 = obtainStyledAttributes.getDimension(ViewAttrs.XferOutView_xv_lb_radius, dimension);
        float dimension3 = obtainStyledAttributes.getDimension(ViewAttrs.XferOutView_xv_lt_radius, dimension);
        float dimension4 = obtainStyledAttributes.getDimension(ViewAttrs.XferOutView_xv_rb_radius, dimension);
        float dimension5 = obtainStyledAttributes.getDimension(ViewAttrs.XferOutView_xv_rt_radius, dimension);
        // The TypedArray must not be read after recycle, so every value is copied out first.
        obtainStyledAttributes.recycle();
        // Radii in Path order: top-left, top-right, bottom-right, bottom-left
        this.cornerRadii = new float[]{dimension3, dimension3, dimension5, dimension5, dimension4, dimension4, dimension2, dimension2};
        this.clipPaint.setAntiAlias(true);
        // SRC_OUT keeps the paint only where the destination is empty and drops the destination
        // beneath it.
        this.clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float[] radii = this.cornerRadii;
        if (radii != null) {
            // Resetting before addRoundRect keeps one shape per frame instead of stacking every
            // earlier one.
            this.clipPath.reset();
            this.clipPath.addRoundRect(0.0f, 0.0f, getWidth(), getHeight(), radii, Path.Direction.CW);
            canvas.drawPath(this.clipPath, this.clipPaint);
        }
    }
}
