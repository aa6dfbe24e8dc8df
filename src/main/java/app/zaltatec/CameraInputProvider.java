package app.zaltatec;

import android.content.Intent;

import androidx.camera.view.PreviewView;

import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.picture.CameraFeature;

import com.king.camera.scan.BaseCameraScan;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import styles.StyleType;

import java.io.Serializable;

// Lazy values for CameraFeature; the index selects which one is produced.
public final class CameraInputProvider extends Lambda implements Function0 {
    public final int index;
    public final CameraFeature feature;

    public CameraInputProvider(CameraFeature feature, int index) {
        super(0);
        this.index = index;
        this.feature = feature;
    }

    @Override
    public final Object invoke() {
        // 0 starts the camera, 1 gives the style type, 2 gives the camera scan bound to the
        // preview, and any other index gives the "style" extra.
        switch (this.index) {
            case 0:
                this.feature.startCamera();
                return Unit.INSTANCE;
            case 1:
                Intent intent = this.feature.getIntent();
                // A missing intent, a missing extra, or an extra of another type all give null
                // here.
                Serializable serializableExtra = (Serializable) (intent != null ? intent.getSerializableExtra("type") : null);
                StyleType it = serializableExtra instanceof StyleType ? (StyleType) serializableExtra : null;
                // Falls back to CARTOON_FACE, so this case never returns null.
                return it == null ? StyleType.CARTOON_FACE : it;
            case 2:
                PreviewView previewView = this.feature.getBinding().previewView;
                return new BaseCameraScan(this.feature, previewView);
            default:
                return (ImageStyle) this.feature.getIntent().getParcelableExtra("style");
        }
    }
}
