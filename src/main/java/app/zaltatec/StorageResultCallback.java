/*
 * Routes the results of PhotoPickerFragment's two launchers. A permission result decides whether
 * to open the picker. A picker result finishes the pick by clearing the shared externalPickerOpen
 * flag, forwarding the Uri to the fragment's pickCallback and detaching the fragment from the
 * manager it was shown in.
 */
package app.zaltatec;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import androidx.activity.result.ActivityResultCallback;
import appcontext.AppContextHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

/**
 * Handles both PhotoPickerFragment launcher results: action 0 receives the permission map, any other
 * action a picked Uri.
 */
public final class StorageResultCallback implements ActivityResultCallback {
    public final int action;
    public final PhotoPickerFragment host;

    public StorageResultCallback(PhotoPickerFragment picker, int action) {
        this.action = action;
        this.host = picker;
    }

    @Override
    public final void onActivityResult(Object result) {
        int action = this.action;
        PhotoPickerFragment picker = this.host;
        switch (action) {
            case 0: {
                Map map = (Map) result;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Intrinsics.checkNotNull(map);
                // Continue as soon as any requested permission was granted.
                if (!map.isEmpty()) {
                    for (Object entry : map.entrySet()) {
                        if ((Boolean) ((Map.Entry) entry).getValue()) {
                            picker.launchPicker();
                            return;
                        }
                    }
                }
                // An empty map, or one with only denials, ends here without opening the picker.
                return;
            }
            default: {
                Uri uri = (Uri) result;
                Intrinsics.checkNotNullParameter(picker, "this$0");
                Objects.toString(uri);
                // Reset on every result, including a cancel, because launchPicker set
                // it before launching.
                AppContextHolder.application.externalPickerOpen = false;
                // The callback runs before the fragment is removed, so it receives the Uri even if
                // removal fails.
                picker.pickCallback.invoke(uri);
                try {
                    FragmentManager fragmentManager = picker.host;
                    // host is set only by show; for a fragment created another way it is null and
                    // removal is skipped.
                    if (fragmentManager != null) {
                        fragmentManager.beginTransaction().remove(picker).commitAllowingStateLoss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            }
        }
    }
}
