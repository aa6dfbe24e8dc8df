package lambdas;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.zendevel.artgenerator.ui.art.ImageCreatingFeature;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The creating screen's source picture: the bitmap at the "filepath" extra, or null when the extra
 * is absent or empty. The int names the lambda (6); it has no other kind.
 */
public final class SourceBitmapProvider extends Lambda implements Function0 {
    public final ImageCreatingFeature feature;

    public SourceBitmapProvider(ImageCreatingFeature feature, int kind) {
        super(0);
        this.feature = feature;
    }

    @Override
    public final Object invoke() {
        Intent intent = feature.getIntent();
        String path = intent != null ? intent.getStringExtra("filepath") : null;
        if (path == null || path.length() == 0) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }
}
