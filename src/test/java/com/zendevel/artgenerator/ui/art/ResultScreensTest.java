/*
 * Drives the creating and result screens under Robolectric with native graphics. Each test fakes a
 * finished generation the way openResult does: a sticky EventBus Message with what 213, carrying a
 * GenerateResult that holds a base64 PNG of one solid colour, or carrying null for a failure,
 * followed by ImageResultFeature started on a red source file. Catcher records every Message
 * posted during a test, so the tests can check for codes 211 and 212. Colours are read at pixel
 * (8,8) of 16 x 16 bitmaps. Where a JPEG was written, they are compared loosely through
 * assertNear.
 */
package com.zendevel.artgenerator.ui.art;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.zendevel.artgenerator.StandInsFirst;
import com.zendevel.artgenerator.data.GenerateResult;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.attrs.ViewIds;
import app.fenvalio.remote.Failure;
import app.generate.DefaultArtViewModel;
import app.databinding.ImageResultBinding;
import app.media.ActivityTracker;
import app.model.EncodingType;
import appcontext.AppContextHolder;

/** Jobs J19-J22: the creating screen, the result screen, save to the gallery and share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultScreensTest extends StandInsFirst {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One Catcher per test instance, registered in setUp and unregistered in tearDown, so its list
     * holds only this test's posts.
     */
    private final Catcher posted = new Catcher();

    /** Records the what of every EventBus message. */
    public static class Catcher {
        /**
         * With EventBus's default POSTING mode, entries are added on whichever thread posted the
         * message.
         */
        public final List<Integer> whats = new ArrayList<>();

        @Subscribe
        public void on(Message message) {
            whats.add(message.what);
        }
    }

    @Before
    public void setUp() throws Exception {
        // as the app starts: the process lifecycle (androidx.startup) and the global context (StartupTask)
        ActivityTracker.INSTANCE.activitiesByHash.clear();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // Polls the main looper until the background start has stored this test's Application,
        // because an earlier test's instance may still be held.
        waitFor(() -> AppContextHolder.application == app);
        // the process lifecycle outlives Robolectric's per-test apps: the app is in the foreground
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        // openResult posts a sticky 213. Clearing first stops a result left by an earlier test
        // from reaching the new screen.
        EventBus.getDefault().removeAllStickyEvents();
        // EventBus throws if the same object is registered twice, so tearDown's unregister must
        // run after each test.
        EventBus.getDefault().register(posted);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(posted);
    }

    @Test
    public void j19_creatingScreenShowsThePictureIgnoresBackAndClosesWhenTheResultArrives() throws Exception {
        Intent intent = new Intent(app, ImageCreatingFeature.class).putExtra("filepath", file(Color.RED).getPath());
        ImageCreatingFeature creating = Robolectric.buildActivity(ImageCreatingFeature.class, intent).setup().get();
        // Before any result, the creating screen shows the red source file.
        assertEquals(Color.RED, pixel(creating.findViewById(ViewIds.picture_iv)));
        // A full back press is sent as down then up, since Activity handles back on the key-up.
        creating.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        creating.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(creating.isFinishing());
        // The creating screen finishes only once the 213 result is posted and the result screen
        // opens.
        openResult(result(Color.BLUE));
        assertTrue(creating.isFinishing());
    }

    @Test
    public void j20_resultScreenShowsSuccessOrFailureTogglesTheOriginalAndTriesAgain() throws Exception {
        ImageResultBinding success = (ImageResultBinding) openResult(result(Color.BLUE)).getBinding();
        assertEquals(View.VISIBLE, success.successLayout.getVisibility());
        assertEquals(View.GONE, success.failureLayout.getVisibility());
        // The drawn picture is the blue result, not the red source.
        assertEquals(Color.BLUE, pixel(success.pictureIv));
        success.triggerIv.performClick();
        // The swap to the red source may need main-looper work, so this waits instead of asserting
        // at once.
        waitFor(() -> pixel(success.pictureIv) == Color.RED);

        // A null obj is how a failed generation arrives.
        ImageResultFeature failed = openResult(null);
        ImageResultBinding failure = (ImageResultBinding) failed.getBinding();
        assertEquals(View.VISIBLE, failure.failureLayout.getVisibility());
        assertEquals(View.GONE, failure.successLayout.getVisibility());
        // On failure the header's share action is hidden.
        assertEquals(View.GONE, failure.headerBinding.actionEndIv.getVisibility());
        failure.tryAgain.performClick();
        assertTrue(failed.isFinishing());
        // Try again finishes the screen and posts 211 through EventBus.
        assertTrue(posted.whats.contains(211));
    }

    @Test
    public void j21_saveWritesTheResultIntoMediaStoreImagesAndPosts212() throws Exception {
        ImageResultFeature screen = openResult(result(Color.GREEN));
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        Uri images = MediaStore.Images.Media.INTERNAL_CONTENT_URI; // external storage is not mounted here
        // The test expects the first insert under the images table to get row 1 and the second to
        // get row 2.
        Uri row = Uri.parse(images + "/1");
        // the new row can't be opened: the save fails, its pending row goes, and nothing says saved
        resolver.registerOutputStreamSupplier(row, () -> {
            throw new IllegalStateException("storage unavailable");
        });
        ((ImageResultBinding) screen.getBinding()).saveTv.performClick();
        // The save's outcome is read from the view model's loadingLiveData, which becomes a
        // Failure when the write throws.
        LiveData<?> loading = ((DefaultArtViewModel) screen.viewModel.getValue()).loadingLiveData;
        waitFor(() -> loading.getValue() instanceof Failure);
        // The first recorded delete must target the same row that could not be opened.
        assertEquals(row, resolver.getDeleteStatements().get(0).getUri());
        assertFalse(posted.whats.contains(212));
        assertFalse(screen.isFinishing());

        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        resolver.registerOutputStream(Uri.parse(images + "/2"), saved); // the next try inserts a new row
        Thread.sleep(600); // past the button's 500 ms debounce
        ((ImageResultBinding) screen.getBinding()).saveTv.performClick();
        // A successful save posts 212 and also finishes the screen.
        waitFor(() -> posted.whats.contains(212));
        assertTrue(screen.isFinishing());
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // Index 1 is the second try, because index 0 is the insert of the failed first try.
        assertEquals(images, inserts.get(1).getUri());
        assertEquals("image/jpeg", inserts.get(1).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap bitmap = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size());
        // JPEG is lossy, so the saved green is only checked as near.
        assertNear(Color.GREEN, bitmap.getPixel(8, 8));
    }

    @Test
    public void j22_shareStartsAChooserWhoseSendIntentHoldsAProviderUriOfThePicture() throws Exception {
        String authority = app.getPackageName() + ".image.provider";
        // Creates the manifest's FileProvider so the shared URI can be read back below.
        Robolectric.buildContentProvider(FileProvider.class).create();
        ImageResultFeature screen = openResult(result(Color.YELLOW));
        ((ImageResultBinding) screen.getBinding()).headerBinding.actionEndIv.performClick();
        Intent chooser = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(authority, uri.getAuthority());
        // The shared file sits under the provider's image path, named by digits with a .jpeg
        // suffix.
        assertTrue(uri.getPath().matches("/image/\\d+\\.jpeg"));
        // Reading the picture back through the content resolver proves the URI resolves to a real
        // file.
        Bitmap shared = BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri));
        assertNear(Color.YELLOW, shared.getPixel(8, 8));
    }

    /** Opens the result screen as ImageAiFeature.shareResult does: the sticky message 213, then the screen. */
    private ImageResultFeature openResult(GenerateResult result) throws Exception {
        // Message.obtain takes a Message from Android's pool and does not allocate one.
        Message message = Message.obtain();
        message.what = 213;
        message.obj = result;
        // Posted sticky before the activity is built, so a subscriber registered later still
        // receives it.
        EventBus.getDefault().postSticky(message);
        // Every result screen gets a red original, which j20's toggle check relies on.
        Intent intent = new Intent(app, ImageResultFeature.class).putExtra("filepath", file(Color.RED).getPath());
        return Robolectric.buildActivity(ImageResultFeature.class, intent).setup().get();
    }

    private static Bitmap solid(int color) {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        // Filling all 16 x 16 pixels with one colour means any pixel read, here (8,8), gives that
        // colour.
        bitmap.eraseColor(color);
        return bitmap;
    }

    private static GenerateResult result(int color) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        solid(color).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The PNG bytes are base64-encoded with NO_WRAP, so the string has no line breaks, and the
        // result is marked EncodingType.BASE64.
        return new GenerateResult("style", Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP), EncodingType.BASE64);
    }

    private File file(int color) throws Exception {
        // Each call overwrites the same source.png, so the latest colour wins.
        File file = new File(app.getFilesDir(), "source.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            solid(color).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static int pixel(ImageView view) {
        // Returns 0 when the view holds no BitmapDrawable, so a compare against a colour fails
        // instead of throwing.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(8, 8) : 0;
    }

    private static void assertNear(int expected, int actual) {
        // Sums the absolute red, green and blue differences and ignores alpha. Example: green
        // 0xFF00FF00 against 0xFF03F805 gives 3 + 7 + 5 = 15, which passes.
        int d = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        // On failure, the message is the actual colour in hex.
        assertTrue(Integer.toHexString(actual), d < 24);
    }

    /** Runs the main looper (its clock too) until the value is true or non-null; background work runs meanwhile. */
    private static <T> T waitFor(Callable<T> value) throws Exception {
        // At most 300 rounds of 100 ms of looper clock, so up to 30 s on that clock. Each round
        // also sleeps 10 ms of real time, about 3 s in all plus the callable's own time.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.call();
            // Any non-null value other than Boolean.FALSE ends the wait, so the same helper serves
            // both conditions and fetched objects.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            // Real sleep gives background threads time, since the looper clock does not move them.
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }
}
