// Stand-in for uCrop's OverlayView: the crop frame of the target aspect ratio, centred in the view, with the area
// outside it dimmed; each new frame goes to the OverlayViewChangeListener.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class OverlayView extends View {
    private final RectF mCropViewRect = new RectF();
    private final Paint mFramePaint = new Paint();
    private float mTargetAspectRatio;
    private int mDimmedColor = 0x8c000000;
    private boolean mShouldSetupCropBounds;
    private OverlayViewChangeListener mCallback;

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener callback) {
        mCallback = callback;
    }

    public void setDimmedColor(int dimmedColor) {
        mDimmedColor = dimmedColor;
        invalidate();
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        mTargetAspectRatio = targetAspectRatio;
        if (getWidth() > 0) {
            setupCropBounds();
            invalidate();
        } else {
            mShouldSetupCropBounds = true;
        }
    }

    private void setupCropBounds() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        int frameHeight = (int) (width / mTargetAspectRatio);
        if (frameHeight > height) {
            int frameWidth = (int) (height * mTargetAspectRatio);
            int halfDiff = (width - frameWidth) / 2;
            mCropViewRect.set(getPaddingLeft() + halfDiff, getPaddingTop(), getPaddingLeft() + halfDiff + frameWidth, getPaddingTop() + height);
        } else {
            int halfDiff = (height - frameHeight) / 2;
            mCropViewRect.set(getPaddingLeft(), getPaddingTop() + halfDiff, getPaddingLeft() + width, getPaddingTop() + halfDiff + frameHeight);
        }
        if (mCallback != null) {
            mCallback.onCropRectUpdated(mCropViewRect);
        }
    }

    /**
     * This stub handles no touch input, unlike uCrop's overlay, which lets the frame be dragged in
     * freestyle mode.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTargetAspectRatio > 0 && (changed || mShouldSetupCropBounds)) {
            mShouldSetupCropBounds = false;
            setupCropBounds();
        }
    }

    /**
     * This stub draws only the dimmed surround and the frame; uCrop's overlay can also draw grid
     * lines and dim around a circle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.clipOutRect(mCropViewRect);
        canvas.drawColor(mDimmedColor);
        canvas.restore();
        canvas.drawRect(mCropViewRect, mFramePaint);
    }
}
