package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AphroItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView aphroIv;

    public final ImageView fingerIv;

    public final TextView nameTv;

    /**
     * Same field types as ImageTextBinding, but here the second ImageView comes before the
     * TextView in the arguments, so calls to the two constructors are not interchangeable.
     */
    public AphroItemBinding(ConstraintLayout rootView, ImageView aphroIv, ImageView fingerIv,
    TextView nameTv) {
        this.rootView = rootView;
        this.aphroIv = aphroIv;
        this.fingerIv = fingerIv;
        this.nameTv = nameTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
