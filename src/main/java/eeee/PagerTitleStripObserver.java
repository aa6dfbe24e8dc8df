package eeee;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

/**
 * Relays pager data, adapter and scroll changes to the title strip it was built with.
 */
public final class PagerTitleStripObserver extends DataSetObserver implements PageChangeListener, AdapterChangeListener {
    public final PagerTitleStrip strip;

    public PagerTitleStripObserver(PagerTitleStrip pagerTitleStrip) {
        super();
        this.strip = pagerTitleStrip;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PagerAdapter pagerAdapter, PagerAdapter pagerAdapter2) {
        PagerTitleStrip pagerTabStrip = this.strip;

        pagerTabStrip.EEEeiliE1();
    }

    @Override
    public final void onChanged() {
        PagerTitleStrip pagerTitleStrip = this.strip;
        int currentItem = pagerTitleStrip.mPager.getCurrentItem();

        pagerTitleStrip.mPager.getAdapter();
        pagerTitleStrip.elEEEee(currentItem);

        float f = pagerTitleStrip.mLastKnownPositionOffset;
        // A negative last-known offset is replaced by 0 before the titles are repositioned.
        float _positionOffset = 0.0f;
        if (f >= 0.0f) {
            _positionOffset = f;
        }
        pagerTitleStrip.updateTextPositions(pagerTitleStrip.mPager.getCurrentItem(), _positionOffset, true);
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        PagerTitleStrip pagerTabStrip = this.strip;
        // Past halfway the titles follow the next page; for example, position 2 at offset 0.6 uses
        // 3. The offset itself is passed unchanged.
        if (f > 0.5f) {
            i++;
        }
        pagerTabStrip.updateTextPositions(i, f, false);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }
}
