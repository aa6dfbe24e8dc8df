package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class FourTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final AppCompatTextView textFour;

    public final AppCompatTextView textOne;

    public final AppCompatTextView textThree;

    public final AppCompatTextView textTwo;

    /**
     * Arguments run one to four, while fields are declared four, one, three, two. All share a
     * type, so order mistakes compile.
     */
    public FourTextBinding(LinearLayout rootView, AppCompatTextView textOne,
    AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour) {
        this.rootView = rootView;
        this.textFour = textFour;
        this.textOne = textOne;
        this.textThree = textThree;
        this.textTwo = textTwo;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
