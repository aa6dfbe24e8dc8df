/*
 * Sets a two-color LinearGradient shader on a TextView's text paint, using the colors held in a
 * TextViewGradientColor, and then invalidates the view so the text is redrawn with the shader. As
 * a Runnable, it can be posted to run later.
 */
package com.noober.background.drawable;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public final class GradientRunnable implements Runnable {
    public final int mode;
    public final TextViewGradientColor gradient;
    public final TextView textView;

    public GradientRunnable(TextViewGradientColor gradient, TextView textView, int mode) {
        this.mode = mode;
        this.gradient = gradient;
        this.textView = textView;
    }

    @Override
    public final void run() {
        // Mode 0 shades the text vertically over its line height, any other mode horizontally over the view width.
        switch (mode) {
            case 0:
                {
                    // The gradient spans descent minus ascent. Ascent is negative, so ascent -20
                    // and descent 5 give a 25-pixel span. REPEAT tiles the colors again on each
                    // later line.
                    textView.getPaint()
                            .setShader(new LinearGradient(0.0F, 0.0F, 0.0F,
                            textView.getPaint().descent() - textView.getPaint().ascent(), gradient.startColor,
                            gradient.endColor, Shader.TileMode.REPEAT));
                    // Setting the shader does not repaint by itself, so invalidate requests the
                    // redraw.
                    textView.invalidate();
                    return;
                }
            default:
                {
                    // The gradient length comes from getMeasuredWidth, so the view should already
                    // be measured when this runs.
                    textView.getPaint()
                            .setShader(new LinearGradient(0.0F, 0.0F, textView.getMeasuredWidth(), 0.0F,
                            gradient.startColor, gradient.endColor, Shader.TileMode.REPEAT));
                    textView.invalidate();
                    return;
                }
        }
    }
}
