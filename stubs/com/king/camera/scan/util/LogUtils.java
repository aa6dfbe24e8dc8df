// Stand-in for jenly1314 camera-scan's LogUtils: debug lines to the Android log.
package com.king.camera.scan.util;

import android.util.Log;

public class LogUtils {
    private LogUtils() {
    }

    public static void d(String msg) {
        Log.d("CameraScan", msg);
    }
}
