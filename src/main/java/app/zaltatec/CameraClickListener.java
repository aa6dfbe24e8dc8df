/*
 * Handles clicks for four camera-screen buttons, with the button chosen by the action code given
 * at construction. Code 0 passes the bitmap from the latest face result to the view model's showAd
 * with the after-photo interstitial slot. Code 1 opens the photo picker, 2 switches the lens and
 * restarts the camera, and any other value toggles the torch. Each branch first applies the same
 * debounce, keeping the last accepted click time as a Long tag on the stored view under
 * ViewIds.latestClickTimestamp. The lens switch and torch branches share lensFacing on the
 * CameraFeature, which CameraConfig reads when it builds the camera selector.
 */
package app.zaltatec;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.core.CameraSelector;
import androidx.fragment.app.FragmentManager;

import ixdaTec.AdSlot;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.BaseCameraScan;
import com.zendevel.artgenerator.ui.picture.CameraFeature;
import app.databinding.CameraBinding;
import picker.PickedImageHandler;
import app.attrs.ViewIds;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;


public final class CameraClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The view given to the constructor, whatever view onClick receives; it carries the timestamp
     * tag and, in the torch branch, the selected state.
     */
    public final View view;
    public final CameraFeature feature;

    public CameraClickListener(ImageView view, CameraFeature cameraFeature, int action) {
        this.action = action;
        this.view = view;
        this.feature = cameraFeature;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CameraFeature cameraFeature = this.feature;
        // Stays 0 when the tag is missing or is not a Long, so a first click always passes, since
        // the current time minus 0 is far above 500.
        long lastClick = 0;
        View target = this.view;
        // Every action ignores clicks that come within 500 ms of the previous one.
        switch (action) {
            case 0: {
                long now = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag = target.getTag(ViewIds.latestClickTimestamp);
                if (!(tag instanceof Long)) {
                    tag = null;
                }
                Long lastTag = (Long) tag;
                if (lastTag != null) {
                    lastClick = lastTag.longValue();
                }
                // More than 500 ms is needed. If a click at 1000 was stored, one at 1400 gives 400
                // and is dropped without updating the tag, and one at 1501 gives 501 and passes.
                if (now - lastClick > 500) {
                    // Stored before the result is checked, so a click with no face result still
                    // starts a new 500 ms window.
                    target.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                    ImageView imageView = (ImageView) target;
                    // A null result or a null bitmap ends the click quietly, with no call to the
                    // view model.
                    AnalyzeResult capture = cameraFeature.faceResult;
                    if (capture != null) {
                        Bitmap bitmap = capture.getBitmap();
                        if (bitmap != null) {
                            ((ArtViewModel) cameraFeature.viewModel.getValue()).showAd(cameraFeature, bitmap, AdSlot.PHOTO_AFTER_INTERSTITIAL);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                long now = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag = target.getTag(ViewIds.latestClickTimestamp);
                if (!(tag instanceof Long)) {
                    tag = null;
                }
                Long lastTag = (Long) tag;
                if (lastTag != null) {
                    lastClick = lastTag.longValue();
                }
                if (now - lastClick <= 500) {
                    return;
                }
                target.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                ImageView imageView = (ImageView) target;
                FragmentManager supportFragmentManager = cameraFeature.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The picker fragment is added to this screen's fragment manager. The picked Uri,
                // or null on cancel, goes to a PickedImageHandler built with the feature and code
                // 6.
                PhotoPickerFragment.show(supportFragmentManager, new PickedImageHandler(cameraFeature, 6));
                return;
            }
            case 2: {
                long now = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag = target.getTag(ViewIds.latestClickTimestamp);
                if (!(tag instanceof Long)) {
                    tag = null;
                }
                Long lastTag = (Long) tag;
                if (lastTag != null) {
                    lastClick = lastTag.longValue();
                }
                if (now - lastClick <= 500) {
                    return;
                }
                target.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                ImageView imageView = (ImageView) target;
                // Flips lensFacing between front and unknown. CameraConfig's selector options read
                // it, and unknown leaves the lens unspecified. The camera restarts so the new
                // selector applies.
                cameraFeature.lensFacing = cameraFeature.lensFacing != CameraSelector.LENS_FACING_FRONT ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_UNKNOWN;
                cameraFeature.startCamera();
                // The restart comes first, then the flash button's selected state is copied from
                // the camera manager's torch state.
                CameraBinding cameraBinding = cameraFeature.getBinding();
                boolean flashEnabled = cameraFeature.getCameraManager().isTorchEnabled();
                cameraBinding.flashIv.setSelected(flashEnabled);
                View flashView = cameraFeature.getBinding().flashIv;
                Intrinsics.checkNotNullExpressionValue(flashView, "flashIv");
                // The flash button is hidden while the front lens is used.
                flashView.setVisibility(cameraFeature.lensFacing == CameraSelector.LENS_FACING_FRONT ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                long now = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag = target.getTag(ViewIds.latestClickTimestamp);
                if (!(tag instanceof Long)) {
                    tag = null;
                }
                Long lastTag = (Long) tag;
                if (lastTag != null) {
                    lastClick = lastTag.longValue();
                }
                if (now - lastClick <= 500) {
                    return;
                }
                target.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                ImageView imageView = (ImageView) target;
                // With the front lens the flash button is hidden, and a stray click here is
                // ignored.
                if (cameraFeature.lensFacing == CameraSelector.LENS_FACING_FRONT) {
                    return;
                }
                // Toggles by negation: a torch reported off is enabled and the button marked
                // selected, and one reported on is disabled and unselected.
                boolean flashEnabled = cameraFeature.getCameraManager().isTorchEnabled();
                BaseCameraScan cameraManager = cameraFeature.getCameraManager();
                boolean enabled = !flashEnabled;
                cameraManager.enableTorch(enabled);
                imageView.setSelected(enabled);
                return;
            }
        }
    }
}
