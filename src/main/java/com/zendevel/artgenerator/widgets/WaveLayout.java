/*
 * Draws expanding, fading rounded rectangles centred in the layout, beneath its children, since
 * onDraw runs before child drawing. Each timestamp in waveStartTimes starts one wave that grows
 * over waveDuration milliseconds. onDraw removes expired ones and asks for another frame every 20
 * ms while any remain. A looping ValueAnimator, whose listener is given this layout, runs while
 * the view is attached; attach and detach both clear the timestamps.
 */
package com.zendevel.artgenerator.widgets;

import app.wave.TargetAnimatorListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;


public final class WaveLayout extends ConstraintLayout {
    public final float waveStartRadius;
    public final float radiusScale;
    public final long waveDuration;
    /**
     * Wave start times in System.currentTimeMillis milliseconds, read back as Number; onDraw drops
     * each one once it is waveDuration old.
     */
    public final ArrayList waveStartTimes;
    /**
     * Guards against restarting the animator on a repeated attach and stops onDraw from drawing
     * waves while detached.
     */
    public boolean attached;

    public int width;
    public int height;
    /**
     * Wave size at progress 0 is the view size divided by radiusScale, so a finished wave reaches
     * the whole view size.
     */
    public float widthScale;
    public float heightScale;
    public final Paint wavePaint;
    public final ValueAnimator waveAnimator;

    public WaveLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.waveStartRadius = 50.0f;
        this.radiusScale = 1.36f;
        this.waveDuration = 2000L;
        this.waveStartTimes = new ArrayList();
        this.wavePaint = new Paint();
        this.waveAnimator = ValueAnimator.ofInt(0, 1);
        setBackgroundColor(Color.TRANSPARENT);
        this.wavePaint.setAntiAlias(true);
        this.wavePaint.setColor(Color.parseColor("#B6EE09"));
        this.waveAnimator.setDuration(1200L);
        // Repeats forever, in 1200 ms cycles.
        this.waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        this.waveAnimator.addListener(new TargetAnimatorListener(this));
    }

    public final void drawWave(Canvas canvas, float progress) {
        this.wavePaint.setAlpha((int) (255 - (255 * progress)));
        // Linear blend from base size to full size, then centred: width 272 gives base 200, and
        // progress 0.5 gives width 236, alpha (int) 127.5 = 127 and radius 50 + 18 * 0.5 = 59.
        float width = (this.width - this.widthScale) * progress + this.widthScale;
        float height = (this.height - this.heightScale) * progress + this.heightScale;
        float startRadius = (((this.radiusScale - 1) * this.waveStartRadius) * progress) + this.waveStartRadius;
        canvas.drawRoundRect((getWidth() - width) / 2.0f, (getHeight() - height) / 2.0f, ((getWidth() - width) / 2.0f) + width, ((getHeight() - height) / 2.0f) + height, startRadius, startRadius, this.wavePaint);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.attached) {
            return;
        }
        this.attached = true;
        this.waveStartTimes.clear();
        this.waveAnimator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
        this.waveStartTimes.clear();
        // The animator is paused rather than cancelled; the next attach calls start on it again.
        this.waveAnimator.pause();
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Iterator it = this.waveStartTimes.iterator();
        // Removal through the iterator drops expired entries while the list is being walked.
        while (it.hasNext() && this.attached) {
            long startTime = ((Number) it.next()).longValue();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed < this.waveDuration) {
                drawWave(canvas, ((float) elapsed) / ((float) this.waveDuration));
            } else {
                it.remove();
            }
        }
        // The resting wave at progress 0 is drawn last at full alpha, so it sits over the
        // expanding ones.
        drawWave(canvas, 0.0f);
        if (this.attached && (this.waveStartTimes.isEmpty() ^ true)) {
            // Redraws about 50 times a second, but only while attached with waves still live;
            // otherwise frames stop until something else invalidates.
            postInvalidateDelayed(20L);
        }
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.width = width;
        this.height = height;
        this.widthScale = width / this.radiusScale;
        this.heightScale = height / this.radiusScale;
    }
}
