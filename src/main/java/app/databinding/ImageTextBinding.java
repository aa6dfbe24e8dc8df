/*
 * Holds a ConstraintLayout root with an ImageView, a TextView and a second ImageView. Arguments
 * follow field order. Because imageView and secondImage share a type, passing them the other way
 * round still compiles.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public final ImageView secondImage;

    public ImageTextBinding(ConstraintLayout rootView, ImageView imageView, TextView textView,
    ImageView secondImage) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.secondImage = secondImage;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
