/*
 * Reacts to the crop view's image loading. A successful load enables the crop layout, which stays
 * unusable until the image is ready, and a failure finishes the ImageCropFeature screen. Rotation
 * and scale changes are ignored.
 */
package app.zaltatec;

import com.zendevel.artgenerator.ui.picture.ImageCropFeature;
import com.yalantis.ucrop.view.TransformImageView;

import kotlin.jvm.internal.Intrinsics;

public final class CropImageListener implements TransformImageView.TransformImageListener {
    public final ImageCropFeature feature;

    public CropImageListener(ImageCropFeature imageCropFeature) {
        this.feature = imageCropFeature;
    }

    @Override
    public final void onLoadComplete() {
        this.feature.getBinding().cropLayout.setEnabled(true);
    }

    @Override
    public final void onLoadFailure(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        ImageCropFeature imageCropFeature = this.feature;
        exc.getMessage();
        imageCropFeature.finish();
    }

    @Override
    public final void onRotate(float currentAngle) {
    }

    @Override
    public final void onScale(float currentScale) {
    }
}
