/*
 * Robolectric test of the album-or-camera dialog. The camera choice must start the camera screen
 * with the intent's type. The album choice must start a picker whose result, a file URI, leads to
 * the crop screen.
 */
package com.zendevel.artgenerator.ui.picture;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.zendevel.artgenerator.StandInsFirst;
import com.zendevel.artgenerator.ui.art.AlbumCameraDialog;

import app.attrs.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import styles.StyleType;

/** J10: the camera choice opens the camera screen with the type; the album choice with a picked picture reaches crop. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SourceDialogTest extends StandInsFirst {
    @Test
    public void cameraOpensCameraScreenAndAlbumPickReachesCrop() throws Exception {
        Application app = PictureTests.startApp();
        Intent intent = new Intent(app, AlbumCameraDialog.class).putExtra("type", StyleType.AGE);
        AlbumCameraDialog dialog = Robolectric.buildActivity(AlbumCameraDialog.class, intent).setup().get();
        dialog.findViewById(ViewIds.camera_layout).performClick();
        Intent camera = PictureTests.nextStarted(app);
        assertEquals(CameraFeature.class.getName(), camera.getComponent().getClassName());
        assertEquals(StyleType.AGE, camera.getSerializableExtra("type"));

        // A second dialog is built without a type, so the crop screen gets the type the dialog
        // falls back to.
        dialog = Robolectric.buildActivity(AlbumCameraDialog.class, new Intent(app, AlbumCameraDialog.class)).setup().get();
        dialog.findViewById(ViewIds.photo_layout).performClick();
        ShadowActivity.IntentForResult picker = null;
        // Polls up to 200 times until the dialog has started, for a result, an intent with no
        // component, that is, the picker rather than one of the app's screens.
        for (int i = 0; i < 200 && (picker == null || picker.intent.getComponent() != null); i++) {
            PictureTests.idle(10);
            picker = shadowOf(dialog).getNextStartedActivityForResult();
        }
        Uri picked = Uri.fromFile(PictureTests.picture("picked.png", 80, 60, false));
        // Hands the picker's intent back with RESULT_OK and the picked picture as its data, as the
        // system would after a pick.
        shadowOf(dialog).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = PictureTests.nextStarted(app);
        assertEquals(ImageCropFeature.class.getName(), crop.getComponent().getClassName());
        // CARTOON_FACE is the type chosen when the dialog was given none.
        assertEquals(StyleType.CARTOON_FACE, crop.getSerializableExtra("type"));
    }
}
