/*
 * Handles clicks on the result screen of an ImageStyleFeature, with actionId choosing one of five
 * actions: closing the screen, saving the result, sharing the shown picture, showing a regenerate
 * interstitial, or toggling between the original bitmap and the generated art. Each action first
 * passes the same debounce, which stores the last accepted click time as a tag on the target view.
 * The feature supplies shared state: its binding's pictureIv, its view model, and the current
 * imageStyle and bitmap values, which save and toggle read at click time.
 */
package app.art.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.art.ImageStyleFeature;

import app.R;
import ixdaTec.AdSlot;
import app.databinding.ImageResultBinding;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.media.AppUtils;
import app.model.EncodingType;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.graphics.drawable.DrawableKt;
import coil.Coil;

public final class ImageStyleClickListener implements View.OnClickListener {
    /**
     * 0 closes, 1 saves, 2 shares and 3 shows the interstitial; any other value runs the
     * original/art toggle in the default branch.
     */
    public final int actionId;
    /**
     * The view whose tag holds the debounce timestamp; each branch casts it, so actions 1 and 3
     * need a TextView and the others an ImageView, or the cast throws.
     */
    public final View target;
    public final ImageStyleFeature feature;

    public ImageStyleClickListener(View target, ImageStyleFeature feature, int actionId) {
        this.actionId = actionId;
        this.target = target;
        this.feature = feature;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // every action ignores clicks that come within 500 ms of the previous one
        switch (actionId) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                // The tag is read under a dedicated id so it does not clash with the view's plain
                // tag; anything that is not a Long counts as no previous click.
                Object tag = target.getTag(R.id.latestClickTimestamp);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // With no earlier click the subtraction is from 0, so elapsed equals the current
                // epoch time and the first click always passes.
                long elapsed = currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L);
                // The comparison is strictly greater: with the last accepted click at 1000 and now
                // 1500, elapsed is 500 and the click is dropped.
                if (elapsed > 500) {
                    // Only accepted clicks refresh the timestamp, so after rejected taps at 1300
                    // and 1450 a tap at 1501 still passes, measured from the accepted click at
                    // 1000.
                    target.setTag(R.id.latestClickTimestamp, Long.valueOf(currentTimeMillis));
                    ImageView imageView = (ImageView) target;
                    feature.finish();
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag2 = target.getTag(R.id.latestClickTimestamp);
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                long elapsed2 = currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L);
                if (elapsed2 > 500) {
                    target.setTag(R.id.latestClickTimestamp, Long.valueOf(currentTimeMillis2));
                    TextView textView = (TextView) target;
                    // Q is API 29; on that level and below the feature's launcher requests
                    // write-storage permission, while above it the view model saves straight away
                    // with the current style.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        feature.launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                        return;
                    } else {
                        feature.getViewModel().saveResult(feature.getContext(), (ImageStyle) feature.imageStyle.getValue());
                        return;
                    }
                }
                return;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag3 = target.getTag(R.id.latestClickTimestamp);
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                long elapsed3 = currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L);
                if (elapsed3 > 500) {
                    target.setTag(R.id.latestClickTimestamp, Long.valueOf(currentTimeMillis3));
                    ImageView imageView2 = (ImageView) target;
                    Drawable drawable = ((ImageResultBinding) feature.getBinding()).pictureIv.getDrawable();
                    // The drawable is rendered at its intrinsic size; if pictureIv holds no
                    // drawable, null is passed to shareBitmap.
                    feature.getViewModel().shareBitmap(drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null);
                    return;
                }
                return;
            case 3:
                long currentTimeMillis4 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag4 = target.getTag(R.id.latestClickTimestamp);
                Long lastClick4 = tag4 instanceof Long ? (Long) tag4 : null;
                long elapsed4 = currentTimeMillis4 - (lastClick4 != null ? lastClick4.longValue() : 0L);
                if (elapsed4 > 500) {
                    target.setTag(R.id.latestClickTimestamp, Long.valueOf(currentTimeMillis4));
                    TextView textView2 = (TextView) target;
                    feature.showInterstitial(AdSlot.REGENERATE_INTERSTITIAL);
                    return;
                }
                return;
            default:
                long currentTimeMillis5 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(target, "<this>");
                Object tag5 = target.getTag(R.id.latestClickTimestamp);
                Long lastClick5 = tag5 instanceof Long ? (Long) tag5 : null;
                long elapsed5 = currentTimeMillis5 - (lastClick5 != null ? lastClick5.longValue() : 0L);
                if (elapsed5 > 500) {
                    target.setTag(R.id.latestClickTimestamp, Long.valueOf(currentTimeMillis5));
                    ImageView toggleView = (ImageView) target;
                    // The selected flag records which image is shown: selected means the original
                    // bitmap, unselected the generated art.
                    toggleView.setSelected(!toggleView.isSelected());
                    if (toggleView.isSelected()) {
                        toggleView.setImageResource(R.drawable.icon_original);
                        ImageView pictureView = ((ImageResultBinding) feature.getBinding()).pictureIv;
                        Intrinsics.checkNotNullExpressionValue(pictureView, "pictureIv");
                        // Reads the feature's current bitmap at click time; Coil loads it
                        // asynchronously into pictureIv, replacing the art.
                        Bitmap previewBitmap = (Bitmap) feature.bitmap.getValue();
                        ImageLoader imageLoader = Coil.imageLoader(pictureView.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(pictureView.getContext());
                        builder.data(previewBitmap);
                        builder.target(pictureView);
                        imageLoader.enqueue(builder.build());
                        return;
                    }
                    toggleView.setImageResource(R.drawable.icon_art);
                    // Looks up the stored result for the current style; when none exists only the
                    // icon changes and the picture stays as it was.
                    GenerateResult generateResult = feature.getViewModel().getResult((ImageStyle) feature.imageStyle.getValue());
                    if (generateResult != null) {
                        // BASE64 results are decoded synchronously here; any other encoding is
                        // handed to Coil as data to load.
                        if (generateResult.rtype == EncodingType.BASE64) {
                            ImageResultBinding binding = (ImageResultBinding) feature.getBinding();
                            Bitmap decodeBitmap = AppUtils.decodeBitmap(generateResult.result);
                            binding.pictureIv.setImageBitmap(decodeBitmap);
                            return;
                        }
                        ImageView pictureView = ((ImageResultBinding) feature.getBinding()).pictureIv;
                        Intrinsics.checkNotNullExpressionValue(pictureView, "pictureIv");
                        ImageLoader imageLoader = Coil.imageLoader(pictureView.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(pictureView.getContext());
                        builder.data(generateResult.result);
                        builder.target(pictureView);
                        imageLoader.enqueue(builder.build());
                        return;
                    }
                    return;
                }
                return;
        }
    }

}
