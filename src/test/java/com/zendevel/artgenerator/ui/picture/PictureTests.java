package com.zendevel.artgenerator.ui.picture;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import appcontext.AppContextHolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the picture jobs' tests: the app started as the program starts it, pictures, waiting. */
final class PictureTests {
    private PictureTests() {
    }

    /** The androidx.startup provider (process lifecycle), and the app context set by StartupTask. */
    static Application startApp() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        for (int i = 0; i < 200 && AppContextHolder.application == null; i++) {
            idle(10);
        }
        return app;
    }

    /** A picture: red left half and blue right half, or (flat) one grey. */
    static File picture(String name, int width, int height, boolean flat) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(flat ? Color.GRAY : Color.BLUE);
        if (!flat) {
            Canvas canvas = new Canvas(bitmap);
            canvas.clipRect(0, 0, width / 2, height);
            canvas.drawColor(Color.RED);
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The next screen of the app started, waiting for background work (ads, coroutines, the crop task) up to 10 s. */
    static Intent nextStarted(Application app) {
        for (int i = 0; i < 500; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            idle(20);
        }
        throw new AssertionError("no activity started");
    }
}
