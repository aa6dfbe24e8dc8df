/*
 * Holds a ConstraintLayout root, an ImageView, a KDTabLayout from the kdtablayout library and a
 * ViewPager2. The constructor stores all four as given. It does not link the tab layout to the
 * pager or set an adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import github.xuqk.kdtablayout.KDTabLayout;

public final class TabPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView actionIv;

    public final KDTabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding(ConstraintLayout rootView, ImageView actionIv, KDTabLayout tabLayout,
    ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionIv = actionIv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
