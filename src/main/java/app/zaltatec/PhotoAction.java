/*
 * Wraps one of several PhotoFeature actions as a no-argument Kotlin function, selected by an
 * action code. Invoking it with 0 opens CameraFeature carrying the current style, and 1 shows the
 * photo picker. Code 2 calls handleChoice(true), and codes other than 0 to 3 call
 * handleChoice(false); all of these return Unit. Code 3 instead returns the ImageStyle read back
 * from the screen's own launching intent under the same style key.
 */
package app.zaltatec;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.picture.CameraFeature;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import picker.PickedImageHandler;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoAction extends Lambda implements Function0 {
    public final int action;
    public final PhotoFeature feature;

    public PhotoAction(PhotoFeature photoFeature, int action) {
        super(0);
        this.action = action;
        this.feature = photoFeature;
    }

    public final void perform() {
        switch (this.action) {
            case 0: {
                PhotoFeature photoFeature = this.feature;
                Context context = photoFeature.getHostContext();
                Intent intent = new Intent(context, CameraFeature.class);
                // The current style value is cast to ImageStyle and passed as an extra named
                // style, so the camera screen receives the chosen style.
                intent.putExtra("style", (ImageStyle) photoFeature.style.getValue());
                Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                photoFeature.startActivity(intent);
                return;
            }
            case 1: {
                PhotoFeature photoFeature = this.feature;
                photoFeature.getClass();
                FragmentManager supportFragmentManager = photoFeature.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The picker result goes to a PickedImageHandler built with this feature and code
                // 7.
                PhotoPickerFragment.show(supportFragmentManager, new PickedImageHandler(photoFeature, 7));
                return;
            }
            case 2: {
                this.feature.handleChoice(true);
                return;
            }
            default: {
                this.feature.handleChoice(false);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                return (ImageStyle) this.feature.getIntent().getParcelableExtra("style");
            default:
                perform();
                return unit;
        }
    }
}
