package picker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.ui.art.AlbumCameraDialog;
import com.zendevel.artgenerator.ui.picture.CameraFeature;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;

import java.io.InputStream;

import app.zaltatec.ArtViewModel;
import ixdaTec.AdSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the Uri the photo picker returns (null on cancel) and hands the decoded picture to the screen's
 * ArtViewModel.showAd. Kind 3: AlbumCameraDialog, 6: CameraFeature (PHOTO_AFTER_INTERSTITIAL as for a capture),
 * 7: PhotoFeature (PREVIEW_PHOTO_INTERSTITIAL as for a tapped photo). A picture that can't be read is ignored.
 */
public final class PickedImageHandler extends Lambda implements Function1 {
    public final BasalFeature<?> feature;
    public final int kind;

    public PickedImageHandler(BasalFeature<?> feature, int kind) {
        super(1);
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        Bitmap bitmap = null;
        if (uri != null) {
            try (InputStream stream = feature.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (bitmap == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 3:
                ((ArtViewModel) ((AlbumCameraDialog) feature).viewModel.getValue()).showAd(feature, bitmap, AdSlot.PHOTO_AFTER_INTERSTITIAL);
                break;
            case 6:
                ((ArtViewModel) ((CameraFeature) feature).viewModel.getValue()).showAd(feature, bitmap, AdSlot.PHOTO_AFTER_INTERSTITIAL);
                break;
            default:
                ((ArtViewModel) ((PhotoFeature) feature).viewModel.getValue()).showAd(feature, bitmap, AdSlot.PREVIEW_PHOTO_INTERSTITIAL);
                break;
        }
        return Unit.INSTANCE;
    }
}
