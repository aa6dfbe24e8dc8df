/*
 * Extends the uCrop gesture crop view with horizontal and vertical flips, a running rotation angle
 * and its own copies of the result size limits. The flip and rotate methods change the image
 * matrix and record the flip flags and angle in fields. cropAndSaveImage later packs those fields,
 * the crop rectangle and the current image bounds into a CropState, and hands it with the crop
 * parameters to a CropImageTask on a background thread. When the reflective lookup in the
 * constructor succeeds, the crop rectangle is the parent class's own instance rather than a copy.
 */
package com.zendevel.artgenerator.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.AsyncTask;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.util.RectUtils;
import com.yalantis.ucrop.view.GestureCropImageView;

import crop.CropImageTask;
import crop.CropState;

import java.lang.reflect.Field;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class GesturesCropImageView extends GestureCropImageView {
    /**
     * Sum of every delta passed to postRotate, wrapped once past 360; the flip methods never
     * change it.
     */
    public float rotationAngle;
    /**
     * Toggled by each flipHorizontally call that finds a bitmap of nonzero width, so two such
     * calls bring it back to false.
     */
    public boolean flippedHorizontally;
    public boolean flippedVertically;

    /**
     * Kept in step with the parent by the setters below and read by cropAndSaveImage; zero until a
     * setter runs.
     */
    public int maxResultSizeX;
    public int maxResultSizeY;

    /**
     * Starts as an empty rectangle and is swapped for the parent's instance in the constructor if
     * reflection finds it.
     */
    public RectF cropRect;

    public GesturesCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.cropRect = new RectF();
        try {
            // Share the crop rectangle of the grandparent view, read via reflection
            Class<?> superclass = GesturesCropImageView.class.getSuperclass();
            Class<?> grandSuperclass;
            Field cropRectField = null;
            // getDeclaredField only sees fields declared by that exact class, so the lookup
            // targets the class two levels up rather than this one.
            if (superclass != null && (grandSuperclass = superclass.getSuperclass()) != null) {
                cropRectField = grandSuperclass.getDeclaredField("mCropRect");
            }
            Objects.toString(cropRectField);
            Object rect = null;
            if (cropRectField != null) {
                cropRectField.setAccessible(true);
                // The field holds a reference, so cropRect becomes the same object the parent
                // keeps updating, not a snapshot of it.
                rect = cropRectField.get(this);
            }
            Objects.toString(rect);
            if (rect instanceof RectF) {
                this.cropRect = (RectF) rect;
            }
        } catch (Exception e) {
            // Any lookup or access failure is dropped here, and cropRect stays the empty rectangle
            // created above.
            e.getMessage();
        }
    }

    @Override
    public final void cropAndSaveImage(Bitmap.CompressFormat compressFormat, int compressQuality, BitmapCropCallback bitmapCropCallback) {
        Intrinsics.checkNotNullParameter(compressFormat, "compressFormat");
        // Animations are stopped and the image is fitted to the crop bounds first, so the corners
        // and scale read below are settled values.
        cancelAllAnimations();
        setImageToWrapCropBounds(false);
        // trapToRect gives the axis-aligned bounding box of the four current corners, which for a
        // rotated image is larger than the image itself.
        RectF trapToRect = RectUtils.trapToRect(mCurrentImageCorners);
        float currentScale = getCurrentScale();
        float rotationAngle = this.rotationAngle;
        boolean flippedHorizontally = this.flippedHorizontally;
        boolean flippedVertically = this.flippedVertically;

        CropState cropState = new CropState();
        cropState.cropRect = cropRect;
        cropState.imageRect = trapToRect;
        cropState.currentScale = currentScale;
        // The angle passed on is this class's accumulated rotationAngle, not the parent's angle.
        cropState.currentAngle = rotationAngle;
        cropState.flippedHorizontally = flippedHorizontally;
        cropState.flippedVertically = flippedVertically;
        
        int maxResultSizeX = this.maxResultSizeX;
        int maxResultSizeY = this.maxResultSizeY;
        String imagePath = getImageInputPath();
        String outputPath = getImageOutputPath();
        ExifInfo exifInfo = getExifInfo();
        CropParameters cropParameters = new CropParameters(maxResultSizeX, maxResultSizeY, compressFormat, compressQuality, imagePath, outputPath, exifInfo);
        cropParameters.setContentImageInputUri(getImageInputUri());
        cropParameters.setContentImageOutputUri(getImageOutputUri());
        
        Context context = getContext();
        Bitmap viewBitmap = getViewBitmap();
        // The thread pool executor lets this crop run alongside other AsyncTasks instead of
        // waiting on the serial default executor.
        new CropImageTask(context, viewBitmap, cropState, cropParameters, bitmapCropCallback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    public final void flipHorizontally() {
        Bitmap viewBitmap = getViewBitmap();
        if (viewBitmap == null) {
            return;
        }
        // A missing bitmap or a zero width leaves both the matrix and the flag untouched.
        int intrinsicWidth = viewBitmap.getWidth();
        if (intrinsicWidth <= 0) {
            return;
        }
        // Mirror along the x axis, then shift back into view
        float[] flipHorizontalValues = {-1.0f, 0.0f, intrinsicWidth, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f};
        Matrix matrix = new Matrix();
        matrix.setValues(flipHorizontalValues);
        // preConcat applies the flip in bitmap coordinates before the existing scale, rotation and
        // translation, so the image mirrors within its own bounds: with width 100, x 30 maps to
        // 70. A second flip composes to the identity, since -1 times -1 is 1 and -100 plus 100 is
        // 0.
        this.mCurrentImageMatrix.preConcat(matrix);
        setImageMatrix(this.mCurrentImageMatrix);
        this.flippedHorizontally = !this.flippedHorizontally;
    }

    public final void flipVertically() {
        Bitmap viewBitmap = getViewBitmap();
        if (viewBitmap == null) {
            return;
        }
        int intrinsicHeight = viewBitmap.getHeight();
        if (intrinsicHeight <= 0) {
            return;
        }
        // Mirror along the y axis, then shift back into view
        float[] flipVerticalValues = {1.0f, 0.0f, 0.0f, 0.0f, -1.0f, intrinsicHeight, 0.0f, 0.0f, 1.0f};
        Matrix matrix = new Matrix();
        matrix.setValues(flipVerticalValues);
        // Same composition on y: with height 200, y 50 maps to 150.
        this.mCurrentImageMatrix.preConcat(matrix);
        setImageMatrix(this.mCurrentImageMatrix);
        this.flippedVertically = !this.flippedVertically;
    }

    @Override
    public final void postRotate(float deltaAngle) {
        super.postRotate(deltaAngle);
        // Only one wrap is applied: 300 plus 90 gives 30, while a negative total such as -90 is
        // kept as it is.
        float rotationAngle = this.rotationAngle + deltaAngle;
        this.rotationAngle = rotationAngle;
        if (rotationAngle >= 360.0f) {
            this.rotationAngle = rotationAngle - 360.0f;
        }
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        try {
            // Exceptions from the parent are caught and dropped, so callers such as the flip
            // methods carry on past this call.
            super.setImageMatrix(matrix);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setMaxResultImageSizeX(int maxResultImageSizeX) {
        // A local copy is needed because cropAndSaveImage builds its CropParameters from these
        // fields.
        this.maxResultSizeX = maxResultImageSizeX;
        super.setMaxResultImageSizeX(maxResultImageSizeX);
    }

    @Override
    public void setMaxResultImageSizeY(int maxResultImageSizeY) {
        this.maxResultSizeY = maxResultImageSizeY;
        super.setMaxResultImageSizeY(maxResultImageSizeY);
    }
}
