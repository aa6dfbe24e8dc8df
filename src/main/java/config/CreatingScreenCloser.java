package config;

import com.zendevel.artgenerator.ui.art.ImageCreatingFeature;

import app.media.ActivityTracker;

/**
 * Closes the creating screen once a generation has ended: the screens call load() or reset() when
 * they show a success or a failure. The two ints only name this instance (ImageCreatingFeature's
 * DEFAULT_CONFIG is the one there is).
 */
public final class CreatingScreenCloser {

    public CreatingScreenCloser(int id, int arg) {
    }

    public final void load() {
        ActivityTracker.INSTANCE.finishActivityOfClass(ImageCreatingFeature.class);
    }

    public final void reset() {
        load();
    }
}
