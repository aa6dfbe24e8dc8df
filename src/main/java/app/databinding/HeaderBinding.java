/*
 * Holds a header row: a ConstraintLayout root with two ImageViews and a title TextView. The
 * constructor stores the views without checks, while bind looks each one up under a given root and
 * builds the binding only if all three exist.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.attrs.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView actionEndIv;

    public final ImageView actionStartIv;

    public final TextView titleTv;

    public HeaderBinding(ConstraintLayout rootView, ImageView actionEndIv, ImageView actionStartIv,
    TextView titleTv) {
        this.rootView = rootView;
        this.actionEndIv = actionEndIv;
        this.actionStartIv = actionStartIv;
        this.titleTv = titleTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run end icon, start icon, then title, so a layout missing two of them is reported by
     * the first in that order. Each found view is cast to its field type, so a child of another
     * class throws ClassCastException rather than the NullPointerException below.
     */
    public static HeaderBinding bind(View rootView) {
        // The first missing view leaves the block; id then holds its resource id.
        int id;
        missingId: {
            id = ViewIds.action_end_iv;
            ImageView actionEndIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionEndIv == null) {
                break missingId;
            }

            id = ViewIds.action_start_iv;
            ImageView actionStartIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionStartIv == null) {
                break missingId;
            }

            id = ViewIds.title_tv;
            TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // rootView is cast as well, so it must itself be a ConstraintLayout even when every
            // child was found.
            return new HeaderBinding((ConstraintLayout) rootView, actionEndIv, actionStartIv, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
