package app.zaltatec;

import com.zendevel.artgenerator.ui.picture.CameraFeature;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import kotlin.jvm.internal.Intrinsics;
import app.attrs.DrawableRes;
import app.attrs.StringRes;

/**
 * Turns camera-scan face analysis into shutter state. A result enables the take-picture button,
 * shows its normal icon and the hold-pose tip. A failure disables the button, shows the unable
 * icon and the keep-face tip. The latest result, or null, is kept in CameraFeature.faceResult.
 */
public final class FaceStateHandler implements CameraScan.OnScanResultCallback {
    public final CameraFeature feature;

    public FaceStateHandler(CameraFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onScanResultCallback(AnalyzeResult result) {
        // A null result throws here, before any UI change.
        Intrinsics.checkNotNullParameter(result, "result");
        this.feature.getBinding().takePicture.setEnabled(true);
        this.feature.getBinding().takePicture.setImageResource(DrawableRes.take_picture);
        this.feature.getBinding().tipsTv.setText(StringRes.hold_pose);
        // Stored last, after the UI is updated. It stays non-null only until onScanResultFailure runs.
        this.feature.faceResult = result;
    }

    @Override
    public final void onScanResultFailure() {
        this.feature.getBinding().takePicture.setEnabled(false);
        this.feature.getBinding().takePicture.setImageResource(DrawableRes.take_picture_unable);
        this.feature.getBinding().tipsTv.setText(StringRes.keep_face);
        // Cleared so a stale detection does not outlast the failure that replaced it.
        this.feature.faceResult = null;
    }
}
