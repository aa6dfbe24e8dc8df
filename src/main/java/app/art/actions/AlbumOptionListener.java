package app.art.actions;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendevel.artgenerator.ui.art.AlbumCameraDialog;

import actions.FeatureAction;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import ads.AdHelper;

import launching.CoroutineLauncher;

import network.ConnectivityUtils;

/**
 * AlbumCameraDialog 三个点击监听器统一实现
 */
public final class AlbumOptionListener implements View.OnClickListener {

    public final int mode;
    public final AlbumCameraDialog dialog;

    public AlbumOptionListener(AlbumCameraDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 closes the dialog, mode 1 opens the camera, and any other mode opens the album.
        switch (mode) {
            case 0:
                dialog.finish();
                return;
            case 1:
                {
                    // The camera path skips the connectivity check and always shows the
                    // interstitial before PermissionTask mode 0 runs.
                    AdManager adManager = AdHelper.getAdManager();
                    PermissionTask cameraTask = new PermissionTask(dialog, 0);
                    // 92: bitmask of the arguments left at their defaults
                    CoroutineLauncher.showAd(adManager, AdSlot.PHOTO_BEFORE_INTERSTITIAL, dialog, null, 0,
                            cameraTask, null, 92);
                    return;
                }
            default:
                {
                    // The album path needs a connection: online, the ad precedes PermissionTask
                    // mode 1; offline, the action dialog is shown directly with no ad.
                    if (ConnectivityUtils.isConnected()) {
                        AdManager adManager = AdHelper.getAdManager();
                        PermissionTask albumTask = new PermissionTask(dialog, 1);
                        CoroutineLauncher.showAd(adManager, AdSlot.PHOTO_BEFORE_INTERSTITIAL, dialog, null, 0,
                                albumTask, null, 92);
                    } else {
                        FragmentManager supportFragmentManager = dialog.getSupportFragmentManager();
                        AdHelper.showDialog(supportFragmentManager, new FeatureAction(dialog, 3));
                    }
                    return;
                }
        }
    }
}
