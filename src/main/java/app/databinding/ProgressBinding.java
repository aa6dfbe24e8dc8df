/*
 * Holds a ConstraintLayout root, an ImageView and a ProgressBar. The constructor stores them as
 * given and sets no progress value or visibility on the bar.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public ProgressBinding(ConstraintLayout rootView, ImageView imageView,
    ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
