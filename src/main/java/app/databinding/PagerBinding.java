/*
 * Holds a ConstraintLayout root with an ImageView and a ViewPager2. The constructor only stores
 * the references. It sets no adapter on viewPager and no listener on closeIv.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView closeIv;

    public final ViewPager2 viewPager;

    public PagerBinding(ConstraintLayout rootView, ImageView closeIv, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
