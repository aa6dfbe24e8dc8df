package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * rootView is the last argument, and titleText and subtitleText share a type, so swapping them
     * compiles.
     */
    public TextPairOnlyBinding(TextView titleText, TextView subtitleText,
    ConstraintLayout rootView) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
