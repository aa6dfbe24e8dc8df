package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Nests a HeaderBinding. Its views are reached through headerBinding, not through fields of this
 * class.
 */
public final class RecyclerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final HeaderBinding headerBinding;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final ImageView topIcon;

    public final TextView titleText;

    public final ImageView endIcon;

    /**
     * topIcon and endIcon are both ImageView, and contentLayout shares rootView's type, so
     * argument order matters.
     */
    public RecyclerBinding(ConstraintLayout rootView, HeaderBinding headerBinding,
    ConstraintLayout contentLayout, RecyclerView recyclerView, ImageView topIcon,
    TextView titleText, ImageView endIcon) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.topIcon = topIcon;
        this.titleText = titleText;
        this.endIcon = endIcon;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
