// Stand-in for github.xuqk:KDTabLayout's KDTabAdapter (JitPack only, not served here): gives
// KDTabLayout its tab count and tab views.
package github.xuqk.kdtablayout;

import github.xuqk.kdtablayout.widget.KDTab;

public abstract class KDTabAdapter {
    public abstract int getTabCount();

    public abstract KDTab createTab(int position);
}
