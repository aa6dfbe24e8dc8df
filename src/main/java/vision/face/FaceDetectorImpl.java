/*
 * Exposes the engine as an asynchronous face detector: detect checks the image and the closed
 * state, then schedules a DetectCallable on the inherited task, executor and cancellation token,
 * and returns the resulting Task.
 */
package vision.face;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import callables.DetectCallable;
import errors.DetectionException;
import faceapi.FaceDetector;
import imagedata.InputImage;
import visionbase.VisionDetectorBase;

import java.util.concurrent.Executor;

public final class FaceDetectorImpl extends VisionDetectorBase implements FaceDetector {
    public FaceDetectorImpl(FaceDetectorEngine faceDetectorEngine, Executor executor) {
        super(faceDetectorEngine, executor);
    }

    public final Task detect(InputImage image) {
        Task forException;
        synchronized (this) {
            Preconditions.checkNotNull(image, "InputImage can not be null");
            // Rejections below come back as already-failed Tasks instead of exceptions: a closed
            // detector gives code 14, and a width or height under 32 gives code 3, so 32x32 passes
            // but 31x100 fails. Only a null image throws.
            if (closed.get()) {
                forException = Tasks.forException(new DetectionException("This detector is already closed!", 14));
            } else if (image.width < 32 || image.height < 32) {
                forException = Tasks.forException(new DetectionException("InputImage width and height should be at least 32!", 3));
            } else {
                forException = task.callAfterLoad(executor, new DetectCallable(this, image), cancellationTokenSource.getToken());
            }
        }
        return forException;
    }
}
