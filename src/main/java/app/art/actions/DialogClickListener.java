/*
 * Handles a click on the album/camera dialog and picks its action by mode. Mode 0 finishes the
 * dialog. Mode 1 hands a camera-mode PermissionTask to AdManager.loadAndShow. Any other mode hands
 * over an album-mode task the same way when connected, or opens PhotoPickerFragment directly when
 * offline.
 */
package app.art.actions;

import android.view.View;

import com.zendevel.artgenerator.ui.art.AlbumCameraDialog;

import picker.PickedImageHandler;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import app.zaltatec.PhotoPickerFragment;

import kotlin.Unit;

import network.ConnectivityUtils;

/**
 * AlbumCameraDialog 三个点击监听器统一实现
 */
public final class DialogClickListener implements View.OnClickListener {

    /**
     * Selects the branch taken in onClick and is fixed at construction.
     */
    public final int mode;
    public final AlbumCameraDialog dialog;

    public DialogClickListener(AlbumCameraDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                dialog.finish();
                return;
            case 1:
                {
                    AdManager adManager = AdManager.Companion.getInstance();
                    // Unlike the default branch, mode 1 builds its task without a connectivity
                    // check.
                    PermissionTask cameraTask = new PermissionTask(dialog, 0);
                    adManager.loadAndShow(AdSlot.PHOTO_BEFORE_INTERSTITIAL, dialog, null, 1, true,
                            cameraTask, () -> Unit.INSTANCE);
                    return;
                }
            default:
                {
                    if (ConnectivityUtils.isConnected()) {
                        AdManager adManager = AdManager.Companion.getInstance();
                        PermissionTask albumTask = new PermissionTask(dialog, 1);
                        adManager.loadAndShow(AdSlot.PHOTO_BEFORE_INTERSTITIAL, dialog, null, 1, true,
                                albumTask, () -> Unit.INSTANCE);
                    } else {
                        // When offline no ad call is made, and the picker opens at once with a
                        // PickedImageHandler in mode 3.
                        PhotoPickerFragment.show(dialog.getSupportFragmentManager(), new PickedImageHandler(dialog, 3));
                    }
                    return;
                }
        }
    }
}
