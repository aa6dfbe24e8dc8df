/*
 * Robolectric tests of the crop screen. Each test builds the screen on a red-and-blue picture,
 * taps the ratio and mirror buttons, then taps generate. It then decodes the JPEG named in the
 * next screen's intent to check its ratio, its size and which side is red.
 */
package com.zendevel.artgenerator.ui.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import com.zendevel.artgenerator.StandInsFirst;
import com.zendevel.artgenerator.ui.art.GenderFeature;

import java.io.File;

import app.attrs.ViewIds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import styles.StyleType;

/** J13: ratio 3:4 and a horizontal flip, then generate: a mirrored 3:4 JPEG in cache/crop opens the type's screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropScreenTest extends StandInsFirst {
    @Test
    public void cropWritesTheRatioMirroredAndOpensTheTypeScreen() throws Exception {
        Application app = PictureTests.startApp();
        File picture = PictureTests.picture("crop.png", 400, 400, false);
        Intent intent = new Intent(app, ImageCropFeature.class).putExtra("filepath", picture.getPath()).putExtra("type", StyleType.GENDER);
        // visible() attaches the window so the crop views are laid out before the buttons are
        // tapped.
        ImageCropFeature crop = Robolectric.buildActivity(ImageCropFeature.class, intent).setup().visible().get();
        PictureTests.idle(100);
        crop.findViewById(ViewIds.crop_34_iv).performClick();
        crop.findViewById(ViewIds.horizontal_mirror_iv).performClick();
        crop.findViewById(ViewIds.generate_layout).performClick();

        Intent next = PictureTests.nextStarted(app);
        assertEquals(GenderFeature.class.getName(), next.getComponent().getClassName());
        File out = new File(next.getStringExtra("filepath"));
        assertEquals(new File(app.getCacheDir(), "crop"), out.getParentFile());
        Bitmap cropped = BitmapFactory.decodeFile(out.getPath());
        // A 3:4 crop of the 400x400 picture has a width-to-height ratio of 0.75, for example
        // 300x400; the delta allows for rounding of the output size.
        assertEquals(0.75, cropped.getWidth() / (double) cropped.getHeight(), 0.01);
        assertTrue(cropped.getHeight() <= 1024);
        int y = cropped.getHeight() / 2;
        // Before mirroring the left edge is red; after the horizontal flip, x=2 must be blue and
        // the right edge must be red.
        assertTrue(Color.blue(cropped.getPixel(2, y)) > 200 && Color.red(cropped.getPixel(2, y)) < 50);
        assertTrue(Color.red(cropped.getPixel(cropped.getWidth() - 3, y)) > 200);
        // The crop screen finishes itself once it has started the next screen.
        assertTrue(crop.isFinishing());
    }

    /** Tapping the selected ratio again clears it: the crop takes the picture's own ratio. */
    @Test
    public void ratioTappedTwiceFallsBackToThePictureRatio() throws Exception {
        Application app = PictureTests.startApp();
        File picture = PictureTests.picture("wide.png", 400, 300, false);
        Intent intent = new Intent(app, ImageCropFeature.class).putExtra("filepath", picture.getPath());
        ImageCropFeature crop = Robolectric.buildActivity(ImageCropFeature.class, intent).setup().visible().get();
        PictureTests.idle(100);
        View ratio = crop.findViewById(ViewIds.crop_34_iv);
        ratio.performClick();
        // Selecting 3:4 leaves the 1:1 button unselected.
        assertTrue(ratio.isSelected() && !crop.findViewById(ViewIds.crop_1_iv).isSelected());
        PictureTests.idle(600);
        ratio.performClick();
        assertFalse(ratio.isSelected());
        crop.findViewById(ViewIds.generate_layout).performClick();

        Bitmap cropped = BitmapFactory.decodeFile(PictureTests.nextStarted(app).getStringExtra("filepath"));
        // With no ratio selected, the crop keeps the 400x300 picture's own shape: 400/300 is about
        // 1.33.
        assertEquals(4 / 3.0, cropped.getWidth() / (double) cropped.getHeight(), 0.01);
    }
}
