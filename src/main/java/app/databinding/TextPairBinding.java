package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageView;

    public final TextView primaryText;

    public final TextView secondaryText;

    /**
     * rootView comes last here, unlike most bindings. primaryText and secondaryText share a type,
     * so swapping them still compiles.
     */
    public TextPairBinding(ImageView imageView, TextView primaryText, TextView secondaryText,
    ConstraintLayout rootView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
