package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextPairOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView agreeTv;

    public final TextView policyTv;

    /**
     * rootView is the last argument, and policyTv and agreeTv share a type, so swapping them
     * compiles.
     */
    public TextPairOnlyBinding(TextView policyTv, TextView agreeTv,
    ConstraintLayout rootView) {
        this.rootView = rootView;
        this.agreeTv = agreeTv;
        this.policyTv = policyTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
