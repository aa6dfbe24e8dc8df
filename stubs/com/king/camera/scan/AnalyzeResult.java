// Stand-in for jenly1314 camera-scan's AnalyzeResult: one analysed NV21 frame, its metadata, the analyzer's
// result and the frame as a Bitmap (decoded on first use).
package com.king.camera.scan;

import android.graphics.Bitmap;

import com.king.camera.scan.util.BitmapUtils;

import java.nio.ByteBuffer;

public class AnalyzeResult<T> {
    private final byte[] imageData;
    private final int imageFormat;
    private final FrameMetadata frameMetadata;
    private final T result;
    private Bitmap bitmap;

    public AnalyzeResult(byte[] imageData, int imageFormat, FrameMetadata frameMetadata, T result) {
        this.imageData = imageData;
        this.imageFormat = imageFormat;
        this.frameMetadata = frameMetadata;
        this.result = result;
    }

    public byte[] getImageData() {
        return imageData;
    }

    public int getImageFormat() {
        return imageFormat;
    }

    public FrameMetadata getFrameMetadata() {
        return frameMetadata;
    }

    public T getResult() {
        return result;
    }

    public Bitmap getBitmap() {
        if (bitmap == null) {
            bitmap = BitmapUtils.getBitmap(ByteBuffer.wrap(imageData), frameMetadata.getWidth(), frameMetadata.getHeight(),
                    frameMetadata.getRotation());
        }
        return bitmap;
    }
}
