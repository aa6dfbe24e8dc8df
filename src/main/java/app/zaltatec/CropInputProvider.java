package app.zaltatec;

import android.content.Intent;
import android.net.Uri;

import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.picture.ImageCropFeature;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import styles.StyleType;

import java.io.File;
import java.io.Serializable;

// Lazy values for ImageCropFeature; the index selects which one is produced.
public final class CropInputProvider extends Lambda implements Function0 {
    public final int index;
    public final ImageCropFeature feature;

    public CropInputProvider(ImageCropFeature feature, int index) {
        super(0);
        this.index = index;
        this.feature = feature;
    }

    /**
     * Index 2 reads the "filepath" extra. Every other index uses the File from outputFile.
     * Either way a missing source gives null rather than a Uri.
     */
    public final Uri resolveUri() {
        switch (this.index) {
            default:
                File file = (File) this.feature.outputFile.getValue();
                if (file != null) {
                    return Uri.fromFile(file);
                }
                return null;
            case 2:
                Intent intent = this.feature.getIntent();
                String stringExtra = intent != null ? intent.getStringExtra("filepath") : null;
                // A null or empty path means no input image, so no Uri is built from it.
                if (stringExtra == null || stringExtra.length() == 0) {
                    return null;
                }
                return Uri.fromFile(new File(stringExtra));
        }
    }

    @Override
    public final Object invoke() {
        // 0 gives the style type (default CARTOON_FACE), 1 the "style" extra, 2 the input Uri, 3 a
        // fresh output file, and any other index the outputFile's Uri.
        switch (this.index) {
            case 0:
                Intent intent = this.feature.getIntent();
                Serializable serializableExtra = (Serializable) (intent != null ? intent.getSerializableExtra("type") : null);
                StyleType it = serializableExtra instanceof StyleType ? (StyleType) serializableExtra : null;
                if (it == null) {
                    return StyleType.CARTOON_FACE;
                }
                return it;
            case 1:
                return (ImageStyle) this.feature.getIntent().getParcelableExtra("style");
            case 2:
                return resolveUri();
            case 3:
                File cacheDir = this.feature.getCacheDir();
                String absolutePath = cacheDir != null ? cacheDir.getAbsolutePath() : null;
                // For a cache dir of "/data/x/cache" this gives "/data/x/cache/crop".
                String concat = absolutePath != null ? absolutePath.concat("/crop") : null;
                if (concat == null || concat.length() == 0) {
                    return null;
                }
                File file = new File(concat);
                // The result of mkdirs is ignored. If the directory can't be made, the File is
                // still returned and writing to it fails later.
                file.mkdirs();
                // The name comes from the clock in milliseconds, so two calls within the same
                // millisecond produce the same file.
                return new File(file, System.currentTimeMillis() + ".jpeg");
            default:
                return resolveUri();
        }
    }
}
