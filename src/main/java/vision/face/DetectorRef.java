/*
 * Wraps one face detector engine in an immutable holder that is passed along with aggregated
 * stats.
 */
package vision.face;

public final class DetectorRef {
    public final FaceDetectorEngine engine;

    public DetectorRef(FaceDetectorEngine faceDetectorEngine) {
        this.engine = faceDetectorEngine;
    }
}
