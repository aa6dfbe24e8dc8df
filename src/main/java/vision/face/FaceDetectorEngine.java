/*
 * Runs face detection through a delegate and combines the two lists it returns into one result.
 * detectFaces checks the image, calls the delegate, and either returns whichever list is present
 * or merges both by bounding-box overlap. Each detection that reaches the delegate reports
 * latency, face counts, the error code and a static first-run flag through reportMetrics.
 * modelReady stays false until initialize asks the delegate, and it selects the code sent to the
 * metric logger; close releases the delegate and sets the first-run flag back.
 */
package vision.face;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Pair;
import android.util.SparseArray;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_vision_face.zzdj;
import com.google.android.gms.internal.mlkit_vision_face.zzdl;
import com.google.android.gms.internal.mlkit_vision_face.zzka;
import com.google.android.gms.internal.mlkit_vision_face.zzkb;
import com.google.android.gms.internal.mlkit_vision_face.zzmt;
import com.google.android.gms.internal.mlkit_vision_face.zzmz;
import com.google.android.gms.internal.mlkit_vision_face.zznb;

import common.AppContextHolder;
import common.SharedLock;
import common.WorkerExecutor;
import errors.DetectionException;
import faceapi.Face;
import faceapi.FaceContour;
import faceapi.FaceDetectorOptions;
import imagedata.InputImage;
import mltask.ModelTask;
import visionbase.ImageChecker;
import visionbase.Priority;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FaceDetectorEngine extends ModelTask {
    /**
     * Static, so it is shared by every engine: true until a detection succeeds, and true again
     * after any close.
     */
    public static final AtomicBoolean firstRun = new AtomicBoolean(true);
    public final DetectorDelegate delegate;
    public final zzmz eventLogger;
    public final FaceDetectorOptions options;
    public boolean modelReady;
    public final zznb metricLogger;
    public final ImageChecker imageChecker = new ImageChecker();
    public static final Priority defaultPriority = Priority.DEFAULT;

    public FaceDetectorEngine(zzmz eventLogger, FaceDetectorOptions faceDetectorOptions, DetectorDelegate detectorDelegate) {
        Preconditions.checkNotNull(faceDetectorOptions, "FaceDetectorOptions can not be null");
        this.options = faceDetectorOptions;
        this.eventLogger = eventLogger;
        this.delegate = detectorDelegate;
        this.metricLogger = zznb.zza(AppContextHolder.getInstance().getApplicationContext());
    }

    /**
     * Marks every face in the list as untracked by setting its tracking id to -1, changing the
     * faces in place.
     */
    public static void resetTrackingIds(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((Face) it.next()).trackingId = -1;
        }
    }

    @Override
    public final synchronized void close() {
        this.delegate.release();
        firstRun.set(true);
    }

    @Override
    public final synchronized List detectFaces(InputImage image) throws DetectionException {
        long startTime = SystemClock.elapsedRealtime();
        // Runs outside the try, so a failure here is not reported through reportMetrics.
        imageChecker.check(image);
        List first;
        List second;
        List faces;
        try {
            Pair pair = delegate.detect(image);
            first = (List) pair.first;
            second = (List) pair.second;
            // Code 13 is not 14, so the catch below reports this case as UNKNOWN_ERROR.
            if (first == null && second == null) {
                throw new DetectionException("No detector is enabled", 13);
            }
            // When only one list is present, it is returned as is, with no merging.
            if (first == null) {
                faces = Preconditions.checkNotNull(second);
            } else if (second == null) {
                faces = Preconditions.checkNotNull(first);
            } else {
                // Merges both results: a face of the second result whose box overlaps a face of the
                // first by an IoU above 0.6 hands its contours to that face and is not kept itself.
                HashSet merged = new HashSet<>(first);
                Iterator secondIterator = second.iterator();
                while (secondIterator.hasNext()) {
                    Face secondFace = (Face) secondIterator.next();
                    boolean matched = false;
                    Iterator firstIterator = first.iterator();
                    while (firstIterator.hasNext()) {
                        Face firstFace = (Face) firstIterator.next();
                        Rect rect = secondFace.boundingBox;
                        Rect rect1 = firstFace.boundingBox;
                        // Boxes are compared by IoU, the overlap area over the union area. For
                        // example, a first box (0,0,10,10) and a second box (2,0,12,10) overlap 8
                        // by 10, giving 80 over 100 + 100 - 80 = 120, about 0.67, which is above
                        // 0.6 and counts as a match.
                        if (rect != null && rect1 != null && Rect.intersects(rect, rect1)) {
                            int overlapWidth = Math.min(rect.right, rect1.right) - Math.max(rect.left, rect1.left);
                            double overlap = (Math.min(rect.bottom, rect1.bottom) - Math.max(rect.top, rect1.top)) * overlapWidth;
                            double area = (rect.bottom - rect.top) * (rect.right - rect.left);
                            double area1 = (rect1.bottom - rect1.top) * (rect1.right - rect1.left);
                            if (overlap / (area + area1 - overlap) > 0.6) {
                                SparseArray source = secondFace.contours;
                                SparseArray target = firstFace.contours;
                                // The first face's contours are replaced outright, so if several
                                // second faces match the same first face, the last one's contours
                                // remain; one second face can also hand its contours to more than
                                // one first face.
                                target.clear();
                                for (int i = 0; i < source.size(); i++) {
                                    target.put(source.keyAt(i), (FaceContour) source.valueAt(i));
                                }
                                matched = true;
                            }
                        }
                        merged.add(firstFace);
                    }
                    if (!matched) {
                        merged.add(secondFace);
                    }
                }
                // Because the list is built from a HashSet, the returned order is not the
                // delegate's order.
                faces = new ArrayList<>(merged);
            }
        } catch (DetectionException e) {
            // Only error code 14 maps to MODEL_NOT_DOWNLOADED; the failure is reported with zero
            // counts and then rethrown.
            reportMetrics(0, 0, startTime, e.errorCode == 14 ? zzka.MODEL_NOT_DOWNLOADED : zzka.UNKNOWN_ERROR, image);
            throw e;
        }
        // reportMetrics reads firstRun before the next line clears it, so the first success after
        // startup or a close is reported as a first run.
        reportMetrics(second == null ? 0 : second.size(), first == null ? 0 : first.size(), startTime, zzka.NO_ERROR, image);
        firstRun.set(false);
        return faces;
    }

    @Override
    public final synchronized void initialize() throws DetectionException {
        // If the delegate throws, the assignment is skipped and modelReady keeps its previous
        // value.
        this.modelReady = this.delegate.isAvailable();
    }

    /**
     * Sends one detection's results three ways: a per-call event, an aggregated stats record
     * handed to WorkerExecutor, and a timed entry in the metric logger.
     */
    public final synchronized void reportMetrics(int secondFaceCount, int firstFaceCount, long startTime, zzka errorCode, InputImage image) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        this.eventLogger.zzc(new CropSaveCallback(this, elapsedRealtime, errorCode, secondFaceCount, firstFaceCount, image), zzkb.ON_DEVICE_FACE_DETECT);
        zzdj statsBuilder = new zzdj();
        statsBuilder.zzc(errorCode);
        statsBuilder.zzd(firstRun.get());
        statsBuilder.zza(secondFaceCount);
        statsBuilder.zze(firstFaceCount);
        statsBuilder.zzb(FaceDetectionUtils.toMlOptions(this.options));
        zzdl stats = statsBuilder.zzf();
        DetectorRef detectorRef = new DetectorRef(this);
        Object lock = SharedLock.lock;
        WorkerExecutor.INSTANCE.execute(new zzmt(this.eventLogger, zzkb.AGGREGATED_ON_DEVICE_FACE_DETECTION, stats, elapsedRealtime, detectorRef, null));
        long currentTimeMillis = System.currentTimeMillis();
        // A false modelReady gives 24303 and a true one gives 24304; the start passed is now minus
        // the latency, so a 40 ms detection ending at T logs the span from T-40 to T.
        this.metricLogger.zzc(true != this.modelReady ? 24303 : 24304, errorCode.zza(), currentTimeMillis - elapsedRealtime, currentTimeMillis);
    }
}
