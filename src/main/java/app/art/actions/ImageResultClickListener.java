/*
 * Handles clicks on the image result screen, where action picks one of five behaviours: close the
 * screen, save the image, share the shown picture, close and post a message, or toggle the picture
 * between the source bitmap and the generated result. Every branch first applies the same
 * debounce, storing the time of the last accepted click as a tag on the view held in the field.
 * Listeners that share one view therefore also share one debounce window. The branches act through
 * the feature's binding, view model, launcher, bitmap and result.
 */
package app.art.actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.attrs.DrawableRes;
import app.attrs.ViewIds;
import app.databinding.ImageResultBinding;
import app.generate.DefaultArtViewModel;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.media.AppUtils;
import app.model.EncodingType;

import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.ui.art.ImageResultFeature;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.graphics.drawable.DrawableKt;

public final class ImageResultClickListener implements View.OnClickListener {

    // selects which click handler runs
    public final int action;
    /**
     * Carries the debounce timestamp tag, and the default action also casts it to ImageView, so it
     * must be one for that action.
     */
    public final View view;
    public final ImageResultFeature feature;

    public ImageResultClickListener(View view, ImageResultFeature feature, int action) {
        this.action = action;
        this.view = view;
        this.feature = feature;
    }

    @Override
    public final void onClick(View clickedView) 
    {
        switch (action)
        {
        
            case 0: {
                long now = System.currentTimeMillis();
                Object tag = view.getTag(ViewIds.latestClickTimestamp);
                // A missing or non-Long tag becomes null and counts as 0, so the first click
                // always passes. Example: with the last accepted click at 1000 ms, a click at 1400
                // gives 400 and is dropped, and one at 1501 gives 501 and runs.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // ignore clicks that follow the previous one within 500 ms
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 500L) {
                    // The timestamp changes only for accepted clicks, so the window runs from the
                    // last click that ran, not from the last tap.
                    view.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                    feature.finish();
                }
                return;
            }
            case 1: {
                long now = System.currentTimeMillis();
                Object tag = view.getTag(ViewIds.latestClickTimestamp);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 500L) {
                    view.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                    // Up to API 29 the save is not started here, and the write-storage permission
                    // is requested through the feature's launcher instead. On newer versions
                    // SaveImageTask runs in the feature's lifecycle scope, which cancels it when
                    // that lifecycle is destroyed.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        feature.launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    } else {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(feature), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveImageTask(feature, null));
                    }
                }
                return;
            }
            case 2: {
                long now = System.currentTimeMillis();
                Object tag = view.getTag(ViewIds.latestClickTimestamp);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 500L) {
                    view.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                    // Shares whatever pictureIv currently shows, which may be the source picture
                    // or the generated one depending on the toggle.
                    Drawable drawable = ((ImageResultBinding) feature.getBinding()).pictureIv.getDrawable();
                    // With no drawable, null is passed on to shareBitmap; otherwise the bitmap
                    // takes the drawable's intrinsic width and height.
                    Bitmap bitmap = drawable != null ? DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null) : null;
                    ((DefaultArtViewModel) feature.viewModel.getValue()).shareBitmap(bitmap);
                }
                return;
            }
            case 3: {
                long now = System.currentTimeMillis();
                Object tag = view.getTag(ViewIds.latestClickTimestamp);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 500L) {
                    view.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                    feature.finish();
                    // finish only asks for the screen to close and then returns, so the message is
                    // still posted afterwards.
                    AppUtils.postMessage(211);
                }
                return;
            }
            default: {
                long now = System.currentTimeMillis();
                Object tag = view.getTag(ViewIds.latestClickTimestamp);
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 500L) {
                    view.setTag(ViewIds.latestClickTimestamp, Long.valueOf(now));
                    // Reached for any action other than 0 to 3.
                    ImageView imageView = (ImageView) view;
                    // The selection flips before the test, so the branch follows the new state,
                    // and selected now means the source bitmap is shown.
                    imageView.setSelected(!imageView.isSelected());
                    if (imageView.isSelected()) {
                        // show the original picture
                        imageView.setImageResource(DrawableRes.icon_original);
                        ImageView pictureIv = ((ImageResultBinding) feature.getBinding()).pictureIv;
                        Bitmap original = (Bitmap) feature.bitmap.getValue();
                        // Coil loads the bitmap into pictureIv asynchronously through the shared
                        // image loader for that context.
                        ImageLoader loader = Coil.imageLoader(pictureIv.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(pictureIv.getContext());
                        builder.data(original);
                        builder.target(pictureIv);
                        loader.enqueue(builder.build());
                    } else {
                        // show the generated picture
                        imageView.setImageResource(DrawableRes.icon_art);
                        GenerateResult result = feature.result;
                        // With no result the icon still switches, but the picture is left as it
                        // was.
                        if (result != null) {
                            EncodingType format = result.rtype;
                            String imageData = result.result;
                            // Base64 data is decoded on the calling thread and set directly, while
                            // any other encoding hands the string to Coil as load data.
                            if (format == EncodingType.BASE64) {
                                ImageResultBinding binding = (ImageResultBinding) feature.getBinding();
                                Bitmap decoded = AppUtils.decodeBitmap(imageData);
                                binding.pictureIv.setImageBitmap(decoded);
                            } else {
                                ImageView pictureIv = ((ImageResultBinding) feature.getBinding()).pictureIv;
                                ImageLoader loader = Coil.imageLoader(pictureIv.getContext());
                                ImageRequest.Builder builder = new ImageRequest.Builder(pictureIv.getContext());
                                builder.data(imageData);
                                builder.target(pictureIv);
                                loader.enqueue(builder.build());
                            }
                        }
                    }
                }
                return;
            }
        }
}
}
