/*
 * Binds a native ad layout whose root is a NativeAdView and keeps only that root. bindMedia and
 * bindNative each look up six child ids in a fixed order, throw on the first one that is absent,
 * and otherwise wrap the root. They share five ids. The sixth is message_tv for bindMedia and
 * native_iv for bindNative. getRoot returns the same NativeAdView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.round.weight.RoundRectLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import androidx.viewbinding.ViewBinding;

import app.attrs.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class NativeAdBinding implements ViewBinding {
    public final NativeAdView rootView;

    /**
     * bindNative builds through this overload and bindMedia through the one below. The objects
     * they produce hold the same single field.
     */
    public NativeAdBinding(NativeAdView rootView) {
        this.rootView = rootView;
    }

    // The int argument only tells this overload apart; its value is not used.
    public NativeAdBinding(NativeAdView rootView, int variant) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Requires ad_tag_tv, install_tv, media_layout, media_view, message_tv and title_tv under
     * rootView. The found views are not stored: each lookup acts as a check. A missing view
     * throws, and a view of another class fails its cast with ClassCastException.
     */
    public static NativeAdBinding bindMedia(View rootView) {
        // The first missing view leaves the block; id then holds its resource id.
        int id;
        missingId: {
            id = ViewIds.ad_tag_tv;
            TextView adTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adTagTv == null) {
                break missingId;
            }

            id = ViewIds.install_tv;
            TextView installTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (installTv == null) {
                break missingId;
            }

            id = ViewIds.media_layout;
            RoundRectLayout mediaLayout = (RoundRectLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }

            id = ViewIds.media_view;
            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = ViewIds.message_tv;
            TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageTv == null) {
                break missingId;
            }

            id = ViewIds.title_tv;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView itself must be a NativeAdView, or this cast throws even though every child
            // was found.
            return new NativeAdBinding((NativeAdView) rootView, 0);
        }
        // getResourceName turns the id of the first missing view into its full resource name for
        // the message. For example, a layout lacking media_view gets here after ad_tag_tv,
        // install_tv and media_layout were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs the same checks as bindMedia, except that native_iv replaces message_tv. A layout that
     * has message_tv but no native_iv passes bindMedia yet fails here.
     */
    public static NativeAdBinding bindNative(View rootView) {
        // The first missing view leaves the block; id then holds its resource id.
        int id;
        missingId: {
            id = ViewIds.ad_tag_tv;
            TextView adTagTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adTagTv == null) {
                break missingId;
            }

            id = ViewIds.install_tv;
            TextView installTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (installTv == null) {
                break missingId;
            }

            id = ViewIds.media_layout;
            RoundRectLayout mediaLayout = (RoundRectLayout) ViewBindings.findChildViewById(rootView, id);
            if (mediaLayout == null) {
                break missingId;
            }

            id = ViewIds.media_view;
            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (mediaView == null) {
                break missingId;
            }

            id = ViewIds.native_iv;
            ImageView nativeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nativeIv == null) {
                break missingId;
            }

            id = ViewIds.title_tv;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NativeAdBinding((NativeAdView) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
