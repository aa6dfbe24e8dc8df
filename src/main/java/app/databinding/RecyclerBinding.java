/*
 * Holds a layout with a nested HeaderBinding, a RecyclerView (photoRv) and an inner
 * permissionLayout containing two ImageViews and a TextView. The constructor stores every
 * reference and checks none. getRoot returns the outer root, never permissionLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * This is a binding rather than a View, so the header's views are reached through its own
     * fields.
     */
    public final HeaderBinding headerBinding;

    public final ConstraintLayout permissionLayout;

    public final RecyclerView photoRv;

    public final ImageView permissionIv;

    public final TextView permissionTv;

    public final ImageView allowIv;

    /**
     * permissionIv and allowIv are both ImageView, and permissionLayout shares rootView's type, so
     * argument order matters.
     */
    public RecyclerBinding(ConstraintLayout rootView, HeaderBinding headerBinding,
    ConstraintLayout permissionLayout, RecyclerView photoRv, ImageView permissionIv,
    TextView permissionTv, ImageView allowIv) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.permissionLayout = permissionLayout;
        this.photoRv = photoRv;
        this.permissionIv = permissionIv;
        this.permissionTv = permissionTv;
        this.allowIv = allowIv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
