/*
 * Converts the app's face detector options into the ML Kit options record used in stats, and
 * caches whether the face dynamite module is installed locally.
 */
package vision.face;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.mlkit_vision_face.zzjf;
import com.google.android.gms.internal.mlkit_vision_face.zzjg;
import com.google.android.gms.internal.mlkit_vision_face.zzjh;
import com.google.android.gms.internal.mlkit_vision_face.zzji;
import com.google.android.gms.internal.mlkit_vision_face.zzjj;
import com.google.android.gms.internal.mlkit_vision_face.zzjl;

import common.AppContextHolder;
import faceapi.FaceDetectorOptions;

import java.util.concurrent.atomic.AtomicReference;

public abstract class FaceDetectionUtils {

    // Cached result of the face dynamite module lookup
    public static final AtomicReference moduleAvailable = new AtomicReference();

    public static zzjl toMlOptions(FaceDetectorOptions faceDetectorOptions) {
        zzjf optionsBuilder = new zzjf();
        int landmarkMode = faceDetectorOptions.landmarkMode;
        // Mode 1 maps to NO_LANDMARKS, 2 to ALL_LANDMARKS and any other value to
        // UNKNOWN_LANDMARKS; the contour mode further down follows the same scheme.
        optionsBuilder.zzd(landmarkMode != 1 ? landmarkMode != 2 ? zzji.UNKNOWN_LANDMARKS : zzji.ALL_LANDMARKS : zzji.NO_LANDMARKS);
        // Classification, performance mode and the remaining fields below are fixed and do not
        // follow the passed options.
        optionsBuilder.zza(zzjg.NO_CLASSIFICATIONS);
        optionsBuilder.zzf(zzjj.FAST);
        int contourMode = faceDetectorOptions.contourMode;
        optionsBuilder.zzb(contourMode != 1 ? contourMode != 2 ? zzjh.UNKNOWN_CONTOURS : zzjh.ALL_CONTOURS : zzjh.NO_CONTOURS);
        optionsBuilder.zzc(false);
        optionsBuilder.zze(0.1f);
        return optionsBuilder.zzk();
    }

    public static boolean isModuleAvailable() {
        AtomicReference atomicReference = moduleAvailable;
        // A cached answer is returned without a new lookup; otherwise the module's local version
        // is checked, and any version above zero counts as available.
        if (atomicReference.get() != null) {
            return ((Boolean) atomicReference.get()).booleanValue();
        }
        boolean available = false;
        if (DynamiteModule.getLocalVersion(AppContextHolder.getInstance().getApplicationContext(), "com.google.mlkit.dynamite.face") > 0) {
            available = true;
        }
        atomicReference.set(available);
        return available;
    }
}
