/*
 * Moves the strip's ViewPager by one page per click: direction 0 goes back one item, and any other
 * value goes forward one.
 */
package eeee;

import android.view.View;

import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerArrowClickListener implements View.OnClickListener {
    public final PagerTabStrip strip;
    public final int direction;

    public PagerArrowClickListener(PagerTabStrip strip, int direction) {
        this.direction = direction;
        this.strip = strip;
    }

    @Override
    public final void onClick(View view) {
        PagerTitleStrip strip = this.strip;
        switch (this.direction) {
            // With current item 3, direction 0 asks for item 2, and any other direction asks for
            // item 4.
            case 0:
                ViewPager viewPager = strip.mPager;
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                return;
            default:
                ViewPager pager = strip.mPager;
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                break;
        }
    }
}
