package app.zaltatec;

import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.eiililei_2;

import activityresult.ActivityResultLauncher;
import activityresult.PickVisualMediaRequest;
import appstate.AppHelper;
import base.Lazy;
import contracts.ImageMediaType;
import contracts.PickVisualMedia;
import contracts.RequestMultiplePermissions;
import core.AppHolder;
import functions.Function0;
import functions.Function1;
import launcher.Launcher;
import lifecycle.LifecycleScopes;
import support.Intrinsics;
import support.PickerSupport;

/**
 * Gets read access where needed, then opens the system photo picker. Both results go to
 * StorageResultCallback.
 */
public final class StorageActivity extends eiililei_2 {
    public static final int requestCode;
    public final ActivityResultLauncher manageStorageLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public Function0 resultCallback = EmptyAction.INSTANCE;
    public Function1 pickCallback = EmptyUriCallback.INSTANCE;
    public FragmentManager host;

    static {
        requestCode = 0;
    }

    /**
     * AndroidX requires registerForActivityResult before the component is created, so both
     * launchers are registered in the constructor.
     */
    public StorageActivity() {
        ActivityResultLauncher permissionResult = registerForActivityResult(new RequestMultiplePermissions(), new StorageResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(permissionResult, "registerForActivityResult(...)");
        this.permissionLauncher = permissionResult;
        ActivityResultLauncher pickResult = registerForActivityResult(new PickVisualMedia(), new StorageResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(pickResult, "registerForActivityResult(...)");
        // This launcher runs the PickVisualMedia contract.
        this.manageStorageLauncher = pickResult;
    }

    public final void requestStoragePermission() {
        try {
            Lazy appLazy = AppHolder.instance;
            // Marks the external picker as open before launching. The picker result or the catch
            // below clears it.
            AppHelper.getApp().externalPickerOpen = true;
            ActivityResultLauncher launcher = this.manageStorageLauncher;
            ImageMediaType mediaType = ImageMediaType.INSTANCE;
            PickVisualMediaRequest request = new PickVisualMediaRequest();
            request.mediaType = mediaType;
            launcher.launch(request);
            if (PickerSupport.isPickerAvailable()) {
                Launcher.launch(LifecycleScopes.get(this), null, new DelayedFinish(this, null), 3);
            }
        } catch (Exception e) {
            Lazy appLazy = AppHolder.instance;
            AppHelper.getApp().externalPickerOpen = false;
            e.getMessage();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On API 33+ the photo picker needs no read permission. Below that, READ_EXTERNAL_STORAGE
        // comes first, and the picker opens only once a permission is granted.
        if (Build.VERSION.SDK_INT >= 33) {
            requestStoragePermission();
            return;
        }
        String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE"};
        this.permissionLauncher.launch(permissions);
    }
}
