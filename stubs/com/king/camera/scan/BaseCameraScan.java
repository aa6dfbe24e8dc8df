// Stand-in for jenly1314 camera-scan's BaseCameraScan: a plain stand-in camera device (Robolectric has none).
// startCamera() builds the use cases through the CameraConfig (served CameraX classes, nothing bound) and takes the
// lens from its CameraSelector; every FRAME_INTERVAL_MS while started it reads the picture file named by the system
// property "camera.scan.picture", turns it into an NV21 frame and hands it to the analyzer; results and failures go to
// the OnScanResultCallback on the main thread. The torch is state that only a back lens can switch on.
package com.king.camera.scan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.king.camera.scan.analyze.Analyzer;
import com.king.camera.scan.config.CameraConfig;

public class BaseCameraScan<T> extends CameraScan<T> implements Analyzer.OnAnalyzeListener<T> {
    public static final String PICTURE_PROPERTY = "camera.scan.picture";
    public static final long FRAME_INTERVAL_MS = 100;

    private final LifecycleOwner lifecycleOwner;
    private final PreviewView previewView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frameTask = this::deliverFrame;
    private CameraConfig cameraConfig = new CameraConfig();
    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private boolean autoStopAnalyze = true;
    private boolean analyzing;
    private int lensFacing = CameraSelector.LENS_FACING_BACK;
    private boolean torch;
    private View flashlightView;

    public BaseCameraScan(ComponentActivity activity, PreviewView previewView) {
        this.lifecycleOwner = activity;
        this.previewView = previewView;
    }

    @Override
    public CameraScan<T> setCameraConfig(CameraConfig cameraConfig) {
        this.cameraConfig = cameraConfig != null ? cameraConfig : new CameraConfig();
        return this;
    }

    @Override
    public void startCamera() {
        Preview preview = cameraConfig.options(new Preview.Builder());
        ImageAnalysis analysis = cameraConfig.options(new ImageAnalysis.Builder());
        Integer facing = cameraConfig.options(new CameraSelector.Builder()).getLensFacing();
        // A selector without a lens takes the first camera, the back one.
        lensFacing = facing != null ? facing : CameraSelector.LENS_FACING_BACK;
        if (!hasFlashUnit()) {
            torch = false;
        }
        analyzing = true;
        handler.removeCallbacks(frameTask);
        handler.post(frameTask);
    }

    @Override
    public void release() {
        analyzing = false;
        torch = false;
        handler.removeCallbacks(frameTask);
    }

    @Override
    public CameraScan<T> setAutoStopAnalyze(boolean autoStopAnalyze) {
        this.autoStopAnalyze = autoStopAnalyze;
        return this;
    }

    @Override
    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan<T> bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    public boolean hasFlashUnit() {
        return lensFacing == CameraSelector.LENS_FACING_BACK;
    }

    @Override
    public boolean isTorchEnabled() {
        return torch;
    }

    @Override
    public void enableTorch(boolean torch) {
        this.torch = torch && hasFlashUnit();
    }

    private void deliverFrame() {
        if (!analyzing) {
            return;
        }
        handler.postDelayed(frameTask, FRAME_INTERVAL_MS);
        if (analyzer == null || !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        String path = System.getProperty(PICTURE_PROPERTY);
        Bitmap picture = path == null ? null : BitmapFactory.decodeFile(path);
        if (picture == null) {
            return;
        }
        int width = picture.getWidth() & ~1;
        int height = picture.getHeight() & ~1;
        analyzer.analyze(toNv21(picture, width, height), new FrameMetadata(width, height, 0), this);
    }

    @Override
    public void onSuccess(AnalyzeResult<T> result) {
        if (autoStopAnalyze) {
            release();
        }
        if (callback != null) {
            callback.onScanResultCallback(result);
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (callback != null) {
            callback.onScanResultFailure();
        }
    }

    /** The sensor side of the device: an ARGB picture as an NV21 frame (BT.601, 2x2 chroma). */
    private static byte[] toNv21(Bitmap picture, int width, int height) {
        int[] argb = new int[width * height];
        picture.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = argb[y * width + x];
                int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
                nv21[y * width + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                if ((y & 1) == 0 && (x & 1) == 0) {
                    int uv = width * height + (y >> 1) * width + x;
                    nv21[uv] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                    nv21[uv + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                }
            }
        }
        return nv21;
    }
}
