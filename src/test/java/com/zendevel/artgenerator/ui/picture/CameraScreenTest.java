/*
 * Robolectric tests of the camera screen, whose frame comes from the picture file named by
 * BaseCameraScan.PICTURE_PROPERTY. The first test swaps that property between a two-coloured
 * picture and a flat grey one and watches the capture button. It then clicks capture and checks
 * the crop screen's intent and the JPEG it names. The second test checks the torch button across
 * lens switches.
 */
package com.zendevel.artgenerator.ui.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.king.camera.scan.BaseCameraScan;
import com.zendevel.artgenerator.StandInsFirst;

import java.io.File;

import app.attrs.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import styles.StyleType;

/** J12: a frame with content enables capture, a flat one disables it; capture opens the crop screen with that frame. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraScreenTest extends StandInsFirst {
    @Test
    public void faceGatesCaptureAndCaptureOpensCrop() throws Exception {
        Application app = PictureTests.startApp();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String face = PictureTests.picture("face.png", 120, 160, false).getPath();
        String flat = PictureTests.picture("flat.png", 120, 160, true).getPath();
        // The property is process-wide: it is set before the activity is built so the screen
        // starts on a frame with content, and it is cleared at the end so later tests do not see
        // it.
        System.setProperty(BaseCameraScan.PICTURE_PROPERTY, face);
        Intent intent = new Intent(app, CameraFeature.class).putExtra("type", StyleType.CARTOON_FACE);
        CameraFeature camera = Robolectric.buildActivity(CameraFeature.class, intent).setup().get();
        View capture = camera.findViewById(ViewIds.take_picture);
        // Each idle advances the main looper 300 ms and also sleeps 300 ms of real time, so the
        // frame set just before has been analysed by the time the button is checked.
        PictureTests.idle(300);
        assertTrue(capture.isEnabled());
        System.setProperty(BaseCameraScan.PICTURE_PROPERTY, flat);
        PictureTests.idle(300);
        assertFalse(capture.isEnabled());
        System.setProperty(BaseCameraScan.PICTURE_PROPERTY, face);
        PictureTests.idle(300);
        capture.performClick();

        Intent next = PictureTests.nextStarted(app);
        assertEquals(ImageCropFeature.class.getName(), next.getComponent().getClassName());
        assertEquals(StyleType.CARTOON_FACE, next.getSerializableExtra("type"));
        File jpeg = new File(next.getStringExtra("filepath"));
        assertEquals(new File(app.getCacheDir(), "image"), jpeg.getParentFile());
        Bitmap frame = BitmapFactory.decodeFile(jpeg.getPath());
        assertEquals(120, frame.getWidth());
        assertEquals(160, frame.getHeight());
        // Pixel (10,80) lies in the red left half and (110,80) in the blue right half of the
        // 120-wide picture, so the JPEG is neither mirrored nor rotated; the 180 threshold leaves
        // room for JPEG loss.
        assertTrue(Color.red(frame.getPixel(10, 80)) > 180 && Color.blue(frame.getPixel(110, 80)) > 180);
        System.clearProperty(BaseCameraScan.PICTURE_PROPERTY);
    }

    /** The torch button shows and works on the back lens only; switching to the front lens turns the torch off. */
    @Test
    public void torchOnlyOnTheBackLens() throws Exception {
        Application app = PictureTests.startApp();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraFeature camera = Robolectric.buildActivity(CameraFeature.class, new Intent(app, CameraFeature.class)).setup().get();
        View flash = camera.findViewById(ViewIds.flash_iv);
        View switchLens = camera.findViewById(ViewIds.switch_lens);
        // The first switch reaches the lens on which the flash button shows; the second, made
        // after the torch is on, leaves that lens and must turn the torch off.
        switchLens.performClick();
        assertEquals(View.VISIBLE, flash.getVisibility());
        flash.performClick();
        assertTrue(camera.getCameraManager().isTorchEnabled() && flash.isSelected());
        PictureTests.idle(600);
        switchLens.performClick();
        assertEquals(View.GONE, flash.getVisibility());
        assertFalse(camera.getCameraManager().isTorchEnabled() || flash.isSelected());
    }
}
