// Stand-in for jenly1314 camera-scan's BitmapUtils: NV21 frame bytes to a Bitmap (BT.601), turned by the rotation.
package com.king.camera.scan.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

public class BitmapUtils {
    private BitmapUtils() {
    }

    public static Bitmap getBitmap(ByteBuffer data, int width, int height, int rotation) {
        byte[] nv21 = new byte[data.remaining()];
        data.get(nv21);
        int[] argb = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int uv = width * height + (y >> 1) * width + (x & ~1);
                int c = (nv21[y * width + x] & 0xff) - 16;
                int e = (nv21[uv] & 0xff) - 128;
                int d = (nv21[uv + 1] & 0xff) - 128;
                int r = clamp((298 * c + 409 * e + 128) >> 8);
                int g = clamp((298 * c - 100 * d - 208 * e + 128) >> 8);
                int b = clamp((298 * c + 516 * d + 128) >> 8);
                argb[y * width + x] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
        if (rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }
}
