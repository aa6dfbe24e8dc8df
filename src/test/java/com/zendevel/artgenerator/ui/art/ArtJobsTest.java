package com.zendevel.artgenerator.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.zendevel.artgenerator.StandInsFirst;
import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.data.StrategyArg;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.time.Duration;
import java.util.concurrent.Callable;

import app.attrs.DrawableRes;
import app.attrs.StringRes;
import app.databinding.ImageResultBinding;
import app.databinding.ImageAiBinding;
import app.media.AppUtils;
import app.model.ResultStatus;
import appcontext.AppContextHolder;
import ixdaTec.AdManager;

/**
 * Jobs J14-J18 and J23: each AI screen sends the picture the test made to its stand-in server (started before the app) and shows
 * the picture the stand-in computed from it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArtJobsTest extends StandInsFirst {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the process lifecycle (the app runs a closed ad's follow-up once it is in the foreground)
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // process-wide singletons: the lifecycle earlier tests left behind, the context StartupTask sets in the background
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        waitFor(() -> AppContextHolder.application == app);
        EventBus.getDefault().removeAllStickyEvents();
        // the strategy (keys, quota) that the app fetched from the backend stand-in at its start
        waitFor(() -> AdManager.Companion.getInstance().getWholeStrategy());
    }

    @After
    public void tearDown() {
        // the next test's app fetches its own strategy: forget this one's and what strategy() changed in it
        AdManager.Companion.getInstance().setWholeStrategy(null);
    }

    @Test
    public void j14_cartoonFacePresetGivesTheStabilityPicture() throws Exception {
        Bitmap result = generate(CartoonFaceFeature.class, picture(false), 3);
        assertEquals(64, result.getWidth());
        assertTrue(distance(result.getPixel(33, 33), result.getPixel(32, 32)) < 24); // pixelated blocks
    }

    @Test
    public void j15_artStyleOptionGivesTheBaiduPicture() throws Exception {
        Bitmap result = generate(StyleFeature.class, picture(false), 2);
        assertTrue(distance(result.getPixel(4, 32), picture.getPixel(4, 32)) > 60);
    }

    @Test
    public void j16_genderSwapIsSignedAndShowsTheTencentPicture() throws Exception {
        Bitmap result = generate(GenderFeature.class, picture(false), 2);
        assertTrue(Color.blue(result.getPixel(4, 32)) > Color.red(result.getPixel(4, 32))); // mirrored: blue side first
    }

    @Test
    public void j17_ageSendsTheAgeAndShowsTheTencentPicture() throws Exception {
        Bitmap result = generate(AgeFeature.class, picture(false), 6);
        int pixel = result.getPixel(4, 32);
        assertTrue(Color.red(pixel) - Color.green(pixel) < 100); // age 80: nearly grey
    }

    @Test
    public void j18_imageStyleStartsByItselfAndShowsTheAiartResult() throws Exception {
        ActivityController<ImageStyleFeature> controller = styleScreen(picture(false));
        ImageStyleFeature screen = controller.get();
        ImageResultBinding binding = screen.getBinding();
        waitFor(() -> binding.pictureIv.getTag() == ResultStatus.SUCCESSFUL);
        assertEquals(View.VISIBLE, binding.successLayout.getVisibility());
        Bitmap result = ((BitmapDrawable) binding.pictureIv.getDrawable()).getBitmap();
        assertTrue(distance(result.getPixel(4, 32), picture.getPixel(4, 32)) > 40);
        binding.triggerIv.performClick();
        waitFor(() -> binding.pictureIv.getDrawable() instanceof BitmapDrawable // the toggle shows the original again
                && distance(((BitmapDrawable) binding.pictureIv.getDrawable()).getBitmap().getPixel(4, 32), picture.getPixel(4, 32)) < 40);
        binding.tryAgain.performClick(); // try again: the REGENERATE ad opens the creating screen and the result comes anew
        Intent creating = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(ImageCreatingFeature.class.getName(), creating.getComponent().getClassName());
        Robolectric.buildActivity(ImageCreatingFeature.class, creating).setup();
        waitFor(() -> distance(((BitmapDrawable) binding.pictureIv.getDrawable()).getBitmap().getPixel(4, 32), picture.getPixel(4, 32)) > 40);
        controller.pause().stop().destroy(); // the screen's status observer goes with it
        assertFalse(screen.getViewModel().statusLiveData.hasObservers());
    }

    @Test
    public void j23_noFaceToastQuotaOfOneAndWrongKeysFailurePanel() throws Exception {
        generate(GenderFeature.class, picture(true), 1);
        assertEquals(app.getString(StringRes.no_faces_detected), ShadowToast.getTextOfLatestToast());

        strategy("generate_noun", "1");
        generate(AgeFeature.class, picture(false), 1);
        generate(AgeFeature.class, picture(false), 1);
        assertEquals(app.getString(StringRes.generation_limit), ShadowToast.getTextOfLatestToast());

        strategy("SecretKey", "not-the-key");
        ImageResultBinding failed = styleScreen(picture(false)).get().getBinding();
        waitFor(() -> failed.pictureIv.getTag() == ResultStatus.FAILURE);
        assertEquals(View.VISIBLE, failed.failureLayout.getVisibility());
    }

    private Bitmap picture;

    /** Opens the screen, picks the item at the position, generates, and returns the picture sent to the result screen. */
    private Bitmap generate(Class<? extends ImageAiFeature> feature, File file, int position) throws Exception {
        ActivityController<? extends ImageAiFeature> controller = Robolectric.buildActivity(feature, new Intent(app, feature).putExtra("filepath", file.getPath())).setup();
        ImageAiFeature screen = controller.get();
        ImageAiBinding binding = screen.getBinding();
        binding.recyclerView.scrollToPosition(position);
        waitFor(() -> binding.recyclerView.findViewHolderForAdapterPosition(position)).itemView.performClick();
        binding.generateLayout.performClick();
        followCreatingScreen();
        waitFor(() -> EventBus.getDefault().getStickyEvent(Message.class));
        Message message = EventBus.getDefault().removeStickyEvent(Message.class);
        assertEquals(213, message.what);
        controller.pause().stop().destroy(); // the screen's status observer goes with it
        assertFalse(screen.getViewModel().statusLiveData.hasObservers());
        return message.obj == null ? null : AppUtils.decodeBitmap(((GenerateResult) message.obj).result);
    }

    private ActivityController<ImageStyleFeature> styleScreen(File file) throws Exception {
        Intent intent = new Intent(app, ImageStyleFeature.class).putExtra("filepath", file.getPath())
                .putExtra("style", new ImageStyle("201", StringRes.anime, DrawableRes.stylize_3d_result, "IMAGE_TO_IMAGE"));
        ActivityController<ImageStyleFeature> screen = Robolectric.buildActivity(ImageStyleFeature.class, intent).setup();
        followCreatingScreen();
        return screen;
    }

    /** The creating screen the GENERATE ad opens: when the ad waits for it, the generation starts once it resumes. */
    private void followCreatingScreen() throws Exception {
        Intent next = waitFor(() -> shadowOf(app).getNextStartedActivity());
        if (next.getComponent().getClassName().equals(ImageCreatingFeature.class.getName())) {
            Robolectric.buildActivity(ImageCreatingFeature.class, next).setup();
        }
    }

    /** Replaces one strategy argument, as a changed backend strategy would. */
    private static void strategy(String key, String value) {
        AdManager manager = AdManager.Companion.getInstance();
        ApStrategy strategy = manager.getWholeStrategy();
        List<StrategyArg> args = new ArrayList<>(strategy.getHqzpustoegjb());
        args.add(0, new StrategyArg(null, value, key));
        manager.setWholeStrategy(new ApStrategy(strategy.getQczjihuenyo(), strategy.getYhcpbuz(), strategy.getXfpdaowfuu(), args));
    }

    /** A 64 x 64 JPEG: red to blue from left to right with a lighter band, or one flat colour. */
    private File picture(boolean flat) throws Exception {
        picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                picture.setPixel(x, y, flat ? Color.GRAY : Color.rgb(255 - x * 4, y > 40 ? 120 : 0, x * 4));
            }
        }
        File file = new File(app.getCacheDir(), "picture.jpeg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private static int distance(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b)) + Math.abs(Color.blue(a) - Color.blue(b));
    }

    /**
     * Runs the main looper, its clock moving with real time (the ad loaders poll on it), until the value is true or
     * non-null; the generation waits 5 s and calls the stand-in.
     */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T v = value.call();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
