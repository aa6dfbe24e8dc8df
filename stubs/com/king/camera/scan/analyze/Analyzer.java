// Stand-in for jenly1314 camera-scan's Analyzer. The real one receives a CameraX ImageProxy; the stand-in
// device hands over the frame's NV21 bytes and metadata instead.
package com.king.camera.scan.analyze;

import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.FrameMetadata;

public interface Analyzer<T> {
    void analyze(byte[] nv21, FrameMetadata frameMetadata, OnAnalyzeListener<T> listener);

    interface OnAnalyzeListener<T> {
        void onSuccess(AnalyzeResult<T> result);

        void onFailure(Exception e);
    }
}
