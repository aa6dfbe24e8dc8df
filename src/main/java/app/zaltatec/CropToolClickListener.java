/*
 * Handles taps on the crop screen's tool views, with one listener per view. Action 0 closes the
 * screen, 1 crops and saves a JPEG, 2 rotates, 3 and 4 flip, and 5, 6 and any other value pass a
 * fixed ratio to toggleAspectRatio. Before acting, every branch runs the same check, which keeps
 * the last accepted click time as a Long tag on the target view under
 * ViewIds.latestClickTimestamp, so the window is kept per view. Image edits go through the
 * binding's gestureCropIv, and the save reports to CropSaveCallback.
 */
package app.zaltatec;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.zendevel.artgenerator.ui.picture.ImageCropFeature;
import com.zendevel.artgenerator.widgets.WaveLayout;

import kotlin.jvm.internal.Intrinsics;
import app.attrs.ViewIds;

// Debounced (500 ms) click handler for the crop screen's tools; clickAction selects the tool.
public final class CropToolClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Any value outside 0 to 6 falls to the default 4:3 branch.
     */
    public final int clickAction;
    /**
     * Used in place of onClick's view argument: it holds the timestamp tag and is cast per branch,
     * to WaveLayout for action 1 and to ImageView for the others.
     */
    public final View target;
    public final ImageCropFeature feature;

    public CropToolClickListener(View target, ImageCropFeature feature, int clickAction) {
        this.clickAction = clickAction;
        this.target = target;
        this.feature = feature;
    }

    @Override
    public final void onClick(View view) {
        int action = this.clickAction;
        ImageCropFeature imageCropFeature = this.feature;
        View targetView = this.target;
        switch (action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                // A missing tag, or a tag of another type, reads as null and so counts as a last
                // click at time 0.
                Object tag = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l = tag instanceof Long ? (Long) tag : null;
                // Worked example: with no tag the gap is the whole epoch time, so the first tap
                // passes. A tap at 1000 ms after one accepted at 600 ms gives 400, which is not
                // above 500, so it is dropped. The tag is not updated then, so the window runs
                // from the last accepted click, not the last tap.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis));
                    final ImageView imageView = (ImageView) targetView;
                    imageCropFeature.finish();
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                Object tag2 = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis2));
                    final WaveLayout waveLayout = (WaveLayout) targetView;
                    // cropLayout is disabled before the crop starts, so it cannot be used again
                    // while the save is running.
                    imageCropFeature.getBinding().cropLayout.setEnabled(false);
                    // Saves as JPEG at quality 90, and the result goes to a CropSaveCallback built
                    // for this feature.
                    imageCropFeature.getBinding().gestureCropIv.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 90, new CropSaveCallback(imageCropFeature));
                    return;
                }
                return;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                Object tag3 = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis3));
                    final ImageView imageView2 = (ImageView) targetView;
                    // Each tap adds 90 degrees. setImageToWrapCropBounds then refits the image so
                    // that it still covers the crop area.
                    imageCropFeature.getBinding().gestureCropIv.postRotate(90.0f);
                    imageCropFeature.getBinding().gestureCropIv.setImageToWrapCropBounds();
                    // The angle is cut to an int and taken mod 360, so a result other than zero
                    // tints the icon. Example: from 0, taps give 90, 180 and 270, all tinted
                    // green; the fourth gives 360, which is 0, so the icon turns white. A negative
                    // angle such as -90 stays non-zero and is tinted too.
                    if (((int) imageCropFeature.getBinding().gestureCropIv.getCurrentAngle()) % 360 != 0) {
                        imageView2.setColorFilter(Color.parseColor("#B6EE09"));
                        return;
                    } else {
                        imageView2.setColorFilter(Color.WHITE);
                        return;
                    }
                }
                return;
            case 3:
                long currentTimeMillis4 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                Object tag4 = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (l4 != null ? l4.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis4));
                    final ImageView imageView3 = (ImageView) targetView;
                    // Selection flips first, so the tint on the next line matches the new state:
                    // green when selected, white when not.
                    imageView3.setSelected(!imageView3.isSelected());
                    imageView3.setColorFilter(imageView3.isSelected() ? Color.parseColor("#B6EE09") : Color.WHITE);
                    // After the flip, the image is refit to cover the crop bounds again, the same
                    // as after a rotation.
                    imageCropFeature.getBinding().gestureCropIv.flipHorizontally();
                    imageCropFeature.getBinding().gestureCropIv.setImageToWrapCropBounds();
                    return;
                }
                return;
            case 4:
                long currentTimeMillis5 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                Object tag5 = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis5 - (l5 != null ? l5.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis5));
                    final ImageView imageView4 = (ImageView) targetView;
                    // Same toggle-and-tint pattern as the horizontal flip, but for the vertical
                    // axis.
                    imageView4.setSelected(!imageView4.isSelected());
                    imageView4.setColorFilter(imageView4.isSelected() ? Color.parseColor("#B6EE09") : Color.WHITE);
                    imageCropFeature.getBinding().gestureCropIv.flipVertically();
                    imageCropFeature.getBinding().gestureCropIv.setImageToWrapCropBounds();
                    return;
                }
                return;
            case 5:
                long currentTimeMillis6 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                Object tag6 = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis6 - (l6 != null ? l6.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis6));
                    final ImageView imageView5 = (ImageView) targetView;
                    // Passes the tapped icon with values 1 and 1. toggleAspectRatio decides what
                    // changes.
                    imageCropFeature.toggleAspectRatio(imageView5, 1.0f, 1.0f);
                    return;
                }
                return;
            case 6:
                long currentTimeMillis7 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                Object tag7 = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l7 = tag7 instanceof Long ? (Long) tag7 : null;
                if (currentTimeMillis7 - (l7 != null ? l7.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis7));
                    final ImageView imageView6 = (ImageView) targetView;
                    // Same call with values 3 and 4.
                    imageCropFeature.toggleAspectRatio(imageView6, 3.0f, 4.0f);
                    return;
                }
                return;
            default:
                long currentTimeMillis8 = System.currentTimeMillis();
                Intrinsics.checkNotNullParameter(targetView, "<this>");
                Object tag8 = targetView.getTag(ViewIds.latestClickTimestamp);
                Long l8 = tag8 instanceof Long ? (Long) tag8 : null;
                if (currentTimeMillis8 - (l8 != null ? l8.longValue() : 0L) > 500) {
                    targetView.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis8));
                    final ImageView imageView7 = (ImageView) targetView;
                    // Same call with values 4 and 3. It also serves every clickAction not matched
                    // above.
                    imageCropFeature.toggleAspectRatio(imageView7, 4.0f, 3.0f);
                    return;
                }
                return;
        }
    }
}
