package app.zaltatec;

import android.content.Intent;
import android.net.Uri;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.art.AgeFeature;
import com.zendevel.artgenerator.ui.art.CartoonFaceFeature;
import com.zendevel.artgenerator.ui.art.GenderFeature;
import com.zendevel.artgenerator.ui.art.ImageStyleFeature;
import com.zendevel.artgenerator.ui.art.StyleFeature;
import com.zendevel.artgenerator.ui.picture.ImageCropFeature;

import styles.StyleType;

/**
 * The cropped picture is written: a chosen Home style opens ImageStyleFeature, otherwise the type picks the art
 * screen; the screen gets "filepath", "style" and "type", and the crop screen closes. A failed crop lets generate be
 * tapped again.
 */
public final class CropSaveCallback implements BitmapCropCallback {
    public final ImageCropFeature feature;

    public CropSaveCallback(ImageCropFeature feature) {
        this.feature = feature;
    }

    @Override
    public final void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        StyleType type = (StyleType) new CropInputProvider(feature, 0).invoke();
        ImageStyle style = (ImageStyle) feature.imageStyle.getValue();
        Class<?> target;
        if (style != null) {
            target = ImageStyleFeature.class;
        } else if (type == StyleType.CARTOON_FACE) {
            target = CartoonFaceFeature.class;
        } else if (type == StyleType.GENDER) {
            target = GenderFeature.class;
        } else if (type == StyleType.AGE) {
            target = AgeFeature.class;
        } else {
            target = StyleFeature.class;
        }
        feature.startActivity(new Intent(feature, target).putExtra("filepath", resultUri.getPath())
                .putExtra("style", style).putExtra("type", type));
        feature.finish();
    }

    @Override
    public final void onCropFailure(Throwable t) {
        feature.getBinding().cropLayout.setEnabled(true);
    }
}
