/*
 * Defines a detection backend that returns a pair of result lists, reports whether it is available
 * and releases its resources.
 */
package vision.face;

import android.util.Pair;

import errors.DetectionException;
import imagedata.InputImage;

public interface DetectorDelegate {
    Pair detect(InputImage image) throws DetectionException;

    boolean isAvailable() throws DetectionException;

    void release();
}
