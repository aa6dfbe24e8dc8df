/*
 * Holds just a ConstraintLayout root with no child references. getRoot returns exactly the
 * instance passed to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RootOnlyBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RootOnlyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
