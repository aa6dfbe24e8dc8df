/*
 * Implements DataSetObserver and both listener interfaces, and passes adapter swaps, data changes
 * and scroll progress to the PagerTitleStrip it wraps. Scroll-state changes are ignored. The
 * data-change path redraws at the pager's current item with the last known offset. The scroll path
 * may move the reported position to the next page.
 */
package eeee;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

public final class PagerTitleStripObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener {
    public final PagerTitleStrip strip;

    public PagerTitleStripObserver(PagerTitleStrip strip) {
        super();
        this.strip = strip;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        this.strip.EEEeiliE1();
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip strip = this.strip;
        int currentItem = strip.mPager.getCurrentItem();

        strip.mPager.getAdapter();
        strip.elEEEee(currentItem);

        // A negative last offset is treated as 0, so -1 becomes 0, while 0.3 is kept.
        float lastOffset = strip.mLastKnownPositionOffset;
        float offset = 0.0f;
        if (lastOffset >= 0.0f) {
            offset = lastOffset;
        }
        strip.updateTextPositions(strip.mPager.getCurrentItem(), offset, true);
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Past halfway, the next page counts as current: position 2 with offset 0.7 is passed on
        // as 3, and the offset stays 0.7.
        if (positionOffset > 0.5f) {
            position++;
        }
        this.strip.updateTextPositions(position, positionOffset, false);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
