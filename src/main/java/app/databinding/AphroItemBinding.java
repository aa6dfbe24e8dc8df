package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AphroItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final ImageView secondImage;

    public final TextView textView;

    /**
     * Same fields as ImageTextBinding, but here secondImage comes before textView in the
     * arguments, so calls to the two constructors are not interchangeable.
     */
    public AphroItemBinding(ConstraintLayout rootView, ImageView imageView, ImageView secondImage,
    TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.secondImage = secondImage;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
