// Stand-in for github.xuqk:KDTabLayout's KDTabLayout (JitPack only, not served here): a row that
// holds the content adapter's tabs side by side and marks the pager's current tab selected.
package github.xuqk.kdtablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import github.xuqk.kdtablayout.widget.KDTab;

public class KDTabLayout extends LinearLayout {
    /** 0 idle, 2 settling (written by the tab scroll animator). */
    public int scrollState;
    private int tabMode;
    private ViewPager2 viewPager2;

    public KDTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Kept for the caller; tabs always share the width evenly here. */
    public void setTabMode(int tabMode) {
        this.tabMode = tabMode;
    }

    public void setContentAdapter(KDTabAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getTabCount(); i++) {
            KDTab tab = adapter.createTab(i);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabState(getCurrentItem());
    }

    public void setViewPager2(ViewPager2 viewPager2) {
        this.viewPager2 = viewPager2;
        updateTabState(getCurrentItem());
    }

    public int getCurrentItem() {
        return viewPager2 == null ? 0 : viewPager2.getCurrentItem();
    }

    /** Selects the tab at position and clears the others. */
    public void updateTabState(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
