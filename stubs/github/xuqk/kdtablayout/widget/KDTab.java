// Stand-in for github.xuqk:KDTabLayout's KDTab (JitPack only, not served here): the base of one
// tab view; KDTabLayout marks the current one with setSelected.
package github.xuqk.kdtablayout.widget;

import android.content.Context;
import android.widget.LinearLayout;

public abstract class KDTab extends LinearLayout {
    public KDTab(Context context) {
        super(context);
    }
}
