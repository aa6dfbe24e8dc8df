package eeee;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

/**
 * A tap pages the strip's pager. Direction 0 goes back one page, and any other value goes forward
 * one.
 */
public final class PagerArrowClickListener implements View.OnClickListener {
    public final PagerTabStrip strip;
    public final int direction;

    public PagerArrowClickListener(PagerTabStrip pagerTabStrip, int i) {
        this.direction = i;
        this.strip = pagerTabStrip;
    }

    @Override
    public final void onClick(View view) {
        int i = this.direction;
        PagerTitleStrip pagerTabStrip = this.strip;
        switch (i) {
            case 0:
                ViewPager viewPager = pagerTabStrip.mPager;
                // ViewPager clamps out-of-range indices, so the first and last pages need no
                // bounds check.
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            default:
                ViewPager viewPager2 = pagerTabStrip.mPager;
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                break;
        }
    }
}
