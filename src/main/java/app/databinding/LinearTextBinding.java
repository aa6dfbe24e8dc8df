/*
 * Holds a LinearLayout root with an ImageView and a TextView. Each parameter has a distinct type,
 * so a mixed-up argument order fails to compile. The constructor makes no lookup or null check.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imageView;

    public final TextView textView;

    public LinearTextBinding(LinearLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
