// Stand-in for uCrop's TransformImageView (com.github.yalantis:ucrop for AndroidX is not served): an ImageView that
// loads a picture from a Uri (sampled to the max bitmap size, turned upright by its EXIF orientation) and keeps the
// image matrix, the image corners in view coordinates, the scale and the angle.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.exifinterface.media.ExifInterface;

import com.yalantis.ucrop.model.ExifInfo;

import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends ImageView {
    protected final float[] mCurrentImageCorners = new float[8];
    protected final float[] mCurrentImageCenter = new float[2];
    protected Matrix mCurrentImageMatrix = new Matrix();
    protected int mThisWidth;
    protected int mThisHeight;
    protected TransformImageListener mTransformImageListener;
    protected boolean mBitmapDecoded;
    protected boolean mBitmapLaidOut;
    private float[] mInitialImageCorners;
    private float[] mInitialImageCenter;
    private int mMaxBitmapSize;
    private Uri mImageInputUri;
    private Uri mImageOutputUri;
    private ExifInfo mExifInfo;
    private Bitmap mViewBitmap;

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        mTransformImageListener = listener;
    }

    public void setMaxBitmapSize(int maxBitmapSize) {
        mMaxBitmapSize = maxBitmapSize;
    }

    /** Loads the picture; a picture that can't be read goes to the listener's onLoadFailure. */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        // The picture is decoded synchronously on the caller's thread, unlike uCrop, which loads
        // it in a background task and reports the result through the listener.
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // When no maximum size is set, this stub uses a fixed 4096, unlike uCrop, which
            // derives the limit from the display.
            int maxSize = mMaxBitmapSize > 0 ? mMaxBitmapSize : 4096;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSize) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            ExifInterface exif;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("Can't decode " + imageUri);
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                exif = new ExifInterface(in);
            }
            int degrees = exif.getRotationDegrees();
            int translation = exif.isFlipped() ? -1 : 1;
            if (degrees != 0 || translation != 1) {
                Matrix upright = new Matrix();
                upright.postRotate(degrees);
                upright.postScale(translation, 1);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), upright, true);
            }
            mImageInputUri = imageUri;
            mImageOutputUri = outputUri;
            mExifInfo = new ExifInfo(exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1), degrees, translation);
            mBitmapDecoded = true;
            setImageBitmap(bitmap);
        } catch (IOException e) {
            if (mTransformImageListener != null) {
                mTransformImageListener.onLoadFailure(e);
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mViewBitmap = bitmap;
        mBitmapLaidOut = false;
        super.setImageBitmap(bitmap);
    }

    public Bitmap getViewBitmap() {
        return mViewBitmap;
    }

    public String getImageInputPath() {
        return mImageInputUri != null ? mImageInputUri.getPath() : null;
    }

    public String getImageOutputPath() {
        return mImageOutputUri != null ? mImageOutputUri.getPath() : null;
    }

    public Uri getImageInputUri() {
        return mImageInputUri;
    }

    public Uri getImageOutputUri() {
        return mImageOutputUri;
    }

    public ExifInfo getExifInfo() {
        return mExifInfo;
    }

    public float getCurrentScale() {
        return getMatrixScale(mCurrentImageMatrix);
    }

    public float getMatrixScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    public float getCurrentAngle() {
        float[] values = new float[9];
        mCurrentImageMatrix.getValues(values);
        return (float) -Math.toDegrees(Math.atan2(values[Matrix.MSKEW_X], values[Matrix.MSCALE_X]));
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        super.setImageMatrix(matrix);
        mCurrentImageMatrix.set(matrix);
        if (mInitialImageCorners != null) {
            mCurrentImageMatrix.mapPoints(mCurrentImageCorners, mInitialImageCorners);
            mCurrentImageMatrix.mapPoints(mCurrentImageCenter, mInitialImageCenter);
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX != 0 || deltaY != 0) {
            mCurrentImageMatrix.postTranslate(deltaX, deltaY);
            setImageMatrix(mCurrentImageMatrix);
        }
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale != 0) {
            mCurrentImageMatrix.postScale(deltaScale, deltaScale, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onScale(getCurrentScale());
            }
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle != 0) {
            mCurrentImageMatrix.postRotate(deltaAngle, px, py);
            setImageMatrix(mCurrentImageMatrix);
            if (mTransformImageListener != null) {
                mTransformImageListener.onRotate(getCurrentAngle());
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || (mBitmapDecoded && !mBitmapLaidOut)) {
            mThisWidth = getWidth() - getPaddingRight() - getPaddingLeft();
            mThisHeight = getHeight() - getPaddingBottom() - getPaddingTop();
            onImageLaidOut();
        }
    }

    /** The picture is placed once the view has its size: corners are set and the listener hears of it. */
    protected void onImageLaidOut() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        float w = drawable.getIntrinsicWidth();
        float h = drawable.getIntrinsicHeight();
        mInitialImageCorners = new float[]{0, 0, w, 0, w, h, 0, h};
        mInitialImageCenter = new float[]{w / 2, h / 2};
        mBitmapLaidOut = true;
        setImageMatrix(mCurrentImageMatrix);
        if (mTransformImageListener != null) {
            mTransformImageListener.onLoadComplete();
        }
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
