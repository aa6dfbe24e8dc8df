// Stand-in for jenly1314 MLKit's FaceDetectionAnalyzer (ML Kit face detection is not served). It reports one face,
// bounded by the pixels that stand out from the frame's first pixel, when the frame's luminance is not flat, and a
// failure for a flat (one-colour) frame. The two ML Kit modes and the detail switch are kept but change nothing here.
package com.king.mlkit.vision.face.analyze;

import android.graphics.ImageFormat;
import android.graphics.Rect;

import com.google.mlkit.vision.face.Face;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;
import com.king.camera.scan.analyze.Analyzer;

import java.util.Collections;
import java.util.List;

public class FaceDetectionAnalyzer implements Analyzer<List<Face>> {
    /** Luminance steps a pixel must differ from the first one to count as content. */
    public static final int CONTENT_THRESHOLD = 24;
    public final int performanceMode;
    public final int landmarkMode;
    public boolean useFaceDetection = true;

    public FaceDetectionAnalyzer(int performanceMode, int landmarkMode) {
        this.performanceMode = performanceMode;
        this.landmarkMode = landmarkMode;
    }

    @Override
    public void analyze(byte[] nv21, FrameMetadata frame, OnAnalyzeListener<List<Face>> listener) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int background = nv21[0] & 0xff;
        Rect bounds = null;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Math.abs((nv21[y * width + x] & 0xff) - background) < CONTENT_THRESHOLD) {
                    continue;
                }
                if (bounds == null) {
                    bounds = new Rect(x, y, x + 1, y + 1);
                } else {
                    bounds.union(x, y, x + 1, y + 1);
                }
            }
        }
        if (bounds == null) {
            listener.onFailure(null);
            return;
        }
        List<Face> faces = Collections.singletonList(new Face(bounds));
        listener.onSuccess(new AnalyzeResult<>(nv21, ImageFormat.NV21, frame, faces));
    }
}
