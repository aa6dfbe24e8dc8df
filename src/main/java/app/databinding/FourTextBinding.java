package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FourTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView feedbackTv;

    public final AppCompatTextView shareTv;

    public final AppCompatTextView termsTv;

    public final AppCompatTextView privacyTv;

    /**
     * Arguments run share, privacy, terms, feedback, while fields are declared in another order.
     * All share a type, so order mistakes compile.
     */
    public FourTextBinding(LinearLayout rootView, AppCompatTextView shareTv,
    AppCompatTextView privacyTv, AppCompatTextView termsTv, AppCompatTextView feedbackTv) {
        this.rootView = rootView;
        this.feedbackTv = feedbackTv;
        this.shareTv = shareTv;
        this.termsTv = termsTv;
        this.privacyTv = privacyTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
