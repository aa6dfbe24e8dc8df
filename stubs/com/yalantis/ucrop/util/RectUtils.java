// Stand-in for uCrop's RectUtils: the bounding rectangle of corner points (x0, y0, x1, y1, ...).
package com.yalantis.ucrop.util;

import android.graphics.RectF;

public class RectUtils {
    private RectUtils() {
    }

    public static RectF trapToRect(float[] points) {
        RectF rect = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < points.length; i += 2) {
            rect.left = Math.min(rect.left, points[i - 1]);
            rect.top = Math.min(rect.top, points[i]);
            rect.right = Math.max(rect.right, points[i - 1]);
            rect.bottom = Math.max(rect.bottom, points[i]);
        }
        return rect;
    }
}
