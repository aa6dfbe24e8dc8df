// Stand-in for jenly1314 camera-scan's CameraScan (not usable here: it drives a device camera through CameraX).
// Only the members the app calls; see BaseCameraScan for the stand-in device.
package com.king.camera.scan;

import android.view.View;

import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfig;

public abstract class CameraScan<T> {

    public abstract CameraScan<T> setCameraConfig(CameraConfig cameraConfig);

    public abstract void startCamera();

    public abstract void release();

    public abstract CameraScan<T> setAutoStopAnalyze(boolean autoStopAnalyze);

    public abstract CameraScan<T> setAnalyzer(Analyzer<T> analyzer);

    public abstract CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback);

    public abstract CameraScan<T> bindFlashlightView(View flashlightView);

    public abstract boolean isTorchEnabled();

    public abstract void enableTorch(boolean torch);

    /** Receives each analysed frame: a result when the analyzer found something, a failure when not. */
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);

        default void onScanResultFailure() {
        }
    }
}
