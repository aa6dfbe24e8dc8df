// Stand-in for uCrop's CropImageView: keeps the crop rectangle for the target aspect ratio, places the picture so it
// covers that rectangle (scaled from its centre, then moved inside), rotates about its centre. No animations: every
// change is applied at once. The cropping itself belongs to the subclass (the app's own crop task).
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.util.RectUtils;

public class CropImageView extends TransformImageView {
    public static final float SOURCE_IMAGE_ASPECT_RATIO = 0f;
    private final RectF mCropRect = new RectF();
    private float mTargetAspectRatio;
    private float mMaxScaleMultiplier = 10f;
    private float mMaxScale;
    private float mMinScale;
    private int mMaxResultImageSizeX;
    private int mMaxResultImageSizeY;
    private long mImageToWrapCropBoundsAnimDuration = 500;
    private CropBoundsChangeListener mCropBoundsChangeListener;

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void cropAndSaveImage(Bitmap.CompressFormat compressFormat, int compressQuality, BitmapCropCallback callback) {
        // This stub always reports failure through the callback, unlike uCrop, whose crop view
        // crops the picture and writes the result out itself.
        callback.onCropFailure(new UnsupportedOperationException("the uCrop stand-in leaves cropping to its subclass"));
    }

    public void setCropRect(RectF cropRect) {
        mTargetAspectRatio = cropRect.width() / cropRect.height();
        mCropRect.set(cropRect.left - getPaddingLeft(), cropRect.top - getPaddingTop(),
                cropRect.right - getPaddingLeft(), cropRect.bottom - getPaddingTop());
        calculateImageScaleBounds();
        setImageToWrapCropBounds();
    }

    public void setTargetAspectRatio(float targetAspectRatio) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            mTargetAspectRatio = targetAspectRatio;
            return;
        }
        mTargetAspectRatio = targetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO
                ? drawable.getIntrinsicWidth() / (float) drawable.getIntrinsicHeight() : targetAspectRatio;
        if (mCropBoundsChangeListener != null) {
            mCropBoundsChangeListener.onCropAspectRatioChanged(mTargetAspectRatio);
        }
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        mCropBoundsChangeListener = listener;
    }

    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        mMaxResultImageSizeX = maxResultImageSizeX;
    }

    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        mMaxResultImageSizeY = maxResultImageSizeY;
    }

    public void setImageToWrapCropBoundsAnimDuration(long duration) {
        mImageToWrapCropBoundsAnimDuration = duration;
    }

    public void setMaxScaleMultiplier(float maxScaleMultiplier) {
        mMaxScaleMultiplier = maxScaleMultiplier;
    }

    public void postRotate(float deltaAngle) {
        postRotate(deltaAngle, mCropRect.centerX(), mCropRect.centerY());
    }

    /**
     * The body is empty because this stub runs no animations; uCrop's version stops any running
     * wrap and zoom animations.
     */
    public void cancelAllAnimations() {
    }

    public void setImageToWrapCropBounds() {
        setImageToWrapCropBounds(true);
    }

    /** Scales the picture up until it covers the crop rectangle, then moves it so no edge shows inside. */
    public void setImageToWrapCropBounds(boolean animate) {
        // The animate flag is ignored and every move is applied at once, unlike uCrop, which
        // animates when asked. Coverage is judged by the axis-aligned bounds of the corners, so a
        // rotated picture can still leave gaps inside the crop rectangle; uCrop checks against the
        // rotated picture itself.
        if (!mBitmapLaidOut || mCropRect.isEmpty()) {
            return;
        }
        RectF image = RectUtils.trapToRect(mCurrentImageCorners);
        float deltaScale = Math.max(mCropRect.width() / image.width(), mCropRect.height() / image.height());
        if (deltaScale > 1f) {
            postScale(deltaScale, mCropRect.centerX(), mCropRect.centerY());
            image = RectUtils.trapToRect(mCurrentImageCorners);
        }
        float deltaX = image.left > mCropRect.left ? mCropRect.left - image.left
                : image.right < mCropRect.right ? mCropRect.right - image.right : 0;
        float deltaY = image.top > mCropRect.top ? mCropRect.top - image.top
                : image.bottom < mCropRect.bottom ? mCropRect.bottom - image.bottom : 0;
        postTranslate(deltaX, deltaY);
    }

    /** The first placement: the crop rectangle of the target ratio fills the view, the picture covers it, centred. */
    @Override
    protected void onImageLaidOut() {
        super.onImageLaidOut();
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float drawableWidth = drawable.getIntrinsicWidth();
        float drawableHeight = drawable.getIntrinsicHeight();
        if (mTargetAspectRatio == SOURCE_IMAGE_ASPECT_RATIO) {
            mTargetAspectRatio = drawableWidth / drawableHeight;
        }
        int height = (int) (mThisWidth / mTargetAspectRatio);
        if (height > mThisHeight) {
            int width = (int) (mThisHeight * mTargetAspectRatio);
            int halfDiff = (mThisWidth - width) / 2;
            mCropRect.set(halfDiff, 0, width + halfDiff, mThisHeight);
        } else {
            int halfDiff = (mThisHeight - height) / 2;
            mCropRect.set(0, halfDiff, mThisWidth, height + halfDiff);
        }
        calculateImageScaleBounds();
        float scale = mMinScale;
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(scale, scale);
        mCurrentImageMatrix.postTranslate(mCropRect.centerX() - drawableWidth * scale / 2, mCropRect.centerY() - drawableHeight * scale / 2);
        setImageMatrix(mCurrentImageMatrix);
        if (mCropBoundsChangeListener != null) {
            mCropBoundsChangeListener.onCropAspectRatioChanged(mTargetAspectRatio);
        }
    }

    private void calculateImageScaleBounds() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        mMinScale = Math.max(mCropRect.width() / drawable.getIntrinsicWidth(), mCropRect.height() / drawable.getIntrinsicHeight());
        // Nothing in this stub holds postScale to these bounds, unlike uCrop, whose crop view
        // keeps the scale between the minimum and maximum.
        mMaxScale = mMinScale * mMaxScaleMultiplier;
    }
}
