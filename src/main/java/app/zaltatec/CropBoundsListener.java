/*
 * Links the uCrop image view and its crop overlay on the crop screen: each change reported by one
 * is pushed into the other through ImageCropFeature's binding, so the image and the frame stay in
 * step.
 */
package app.zaltatec;

import android.graphics.RectF;

import com.zendevel.artgenerator.ui.picture.ImageCropFeature;
import com.yalantis.ucrop.callback.CropBoundsChangeListener;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class CropBoundsListener implements CropBoundsChangeListener, OverlayViewChangeListener {
    public final ImageCropFeature feature;

    public CropBoundsListener(ImageCropFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onCropAspectRatioChanged(float ratio) {
        ImageCropFeature imageCropFeature = this.feature;
        Intrinsics.checkNotNullParameter(imageCropFeature, "this$0");
        // The image view reports a new aspect ratio, and the overlay takes it as its target ratio.
        imageCropFeature.getBinding().overlayView.setTargetAspectRatio(ratio);
    }

    @Override
    public final void onCropRectUpdated(RectF rect) {
        ImageCropFeature imageCropFeature = this.feature;
        Intrinsics.checkNotNullParameter(imageCropFeature, "this$0");
        // A rect the overlay reports becomes gestureCropIv's crop rect, closing the loop in the
        // other direction.
        imageCropFeature.getBinding().gestureCropIv.setCropRect(rect);
    }
}
