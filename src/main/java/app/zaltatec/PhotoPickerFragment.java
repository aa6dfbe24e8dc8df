/*
 * Runs a one-shot system image pick from inside a headless fragment. show adds the fragment along
 * with its callback and manager. onCreate then launches the picker directly on API 33 and above,
 * or first requests READ_EXTERNAL_STORAGE; that result goes to StorageResultCallback, which calls
 * launchPicker once any permission is granted. The picker result, also handled by
 * StorageResultCallback, clears the app-wide externalPickerOpen flag, passes the Uri to
 * pickCallback and removes the fragment.
 */
package app.zaltatec;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import appcontext.AppContextHolder;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class PhotoPickerFragment extends Fragment {
    public static final int requestCode;
    public final ActivityResultLauncher pickLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public Function0 resultCallback = PhotoAdapterFactory.DEFAULT_STATE;
    public Function1 pickCallback = NoopConsumer.NOOP_CONSUMER;
    public FragmentManager host;

    static {
        requestCode = 0;
    }

    public PhotoPickerFragment() {
        // Registered in the constructor, early enough for registerForActivityResult's lifecycle
        // rule. Callback code 0 receives the permission map, and code 1 receives the picked Uri.
        ActivityResultLauncher permissionResult = registerForActivityResult(new RequestMultiplePermissions(), new StorageResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(permissionResult, "registerForActivityResult(...)");
        this.permissionLauncher = permissionResult;
        ActivityResultLauncher pickResult = registerForActivityResult(new PickVisualMedia(), new StorageResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(pickResult, "registerForActivityResult(...)");
        this.pickLauncher = pickResult;
    }

    public final void launchPicker() {
        try {
            // Marks the external picker as open before launching. The picker result clears it, or
            // the catch below, which ends as a cancelled pick.
            AppContextHolder.application.externalPickerOpen = true;
            ActivityResultLauncher launcher = this.pickLauncher;
            ImageOnly mediaType = ImageOnly.INSTANCE;
            PickVisualMediaRequest request = new PickVisualMediaRequest.Builder().setMediaType(mediaType).build();
            launcher.launch(request);
            // When the system photo picker is available, a DelayedFinish coroutine starts in this
            // fragment's lifecycle scope, so it is cancelled if the fragment is destroyed first.
            if (PickVisualMedia.isPhotoPickerAvailable(requireContext())) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedFinish(this, null));
            }
        } catch (Exception e) {
            // A launch failure is reported as a cancelled pick. The picker callback runs with
            // null, which resets the flag, hands null to pickCallback and removes the fragment.
            new StorageResultCallback(this, 1).onActivityResult(null);
            e.getMessage();
        }
    }

    /** Adds a picker host to fm; the picked Uri (null on cancel) goes to pickCallback. */
    public static void show(FragmentManager fm, Function1 pickCallback) {
        PhotoPickerFragment host = new PhotoPickerFragment();
        host.pickCallback = pickCallback;
        host.host = fm;
        // commitAllowingStateLoss lets show run even after the host's state was saved, at the cost
        // of losing the add if that state is restored.
        fm.beginTransaction().add(host, "StorageActivity").commitAllowingStateLoss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (Build.VERSION.SDK_INT >= 33) {
            launchPicker();
            return;
        }
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
        this.permissionLauncher.launch(permissions);
    }
}
