package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView alertIv;

    public final TextView messageTv;

    public final TextView okTv;

    /**
     * rootView comes last here, unlike most bindings. messageTv and okTv share a type,
     * so swapping them still compiles.
     */
    public TextPairBinding(ImageView alertIv, TextView messageTv, TextView okTv,
    ConstraintLayout rootView) {
        this.rootView = rootView;
        this.alertIv = alertIv;
        this.messageTv = messageTv;
        this.okTv = okTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
