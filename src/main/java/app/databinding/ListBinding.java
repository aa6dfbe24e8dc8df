package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView bottomIcon;

    public final TextView bottomText;

    public final HeaderBinding headerBinding;

    public final LinearLayout leftLayout;

    public final ImageView leftIcon;

    public final TextView middleText;

    public final LinearLayout rightLayout;

    public final ImageView rightIcon;

    // The names the result screen (ImageResultFeature) reads for rightIcon, bottomText and rootView.
    public final ImageView pictureIv;

    public final TextView tryAgain;

    public final ConstraintLayout root;

    /**
     * Argument order differs from field order. leftLayout and rightLayout, the three ImageViews
     * and the two TextViews each share a type, so a swap compiles silently. Pass arguments by
     * parameter name.
     */
    public ListBinding(ConstraintLayout rootView, HeaderBinding headerBinding, ImageView leftIcon,
    LinearLayout leftLayout, ImageView rightIcon, TextView middleText, LinearLayout rightLayout,
    ImageView bottomIcon, TextView bottomText) {
        this.rootView = rootView;
        this.bottomIcon = bottomIcon;
        this.bottomText = bottomText;
        this.headerBinding = headerBinding;
        this.leftLayout = leftLayout;
        this.leftIcon = leftIcon;
        this.middleText = middleText;
        this.rightLayout = rightLayout;
        this.rightIcon = rightIcon;
        this.pictureIv = rightIcon;
        this.tryAgain = bottomText;
        this.root = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
