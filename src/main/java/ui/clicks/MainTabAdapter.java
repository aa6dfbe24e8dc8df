/*
 * Supplies the tabs of MainFeature's tab bar. The tab count follows the pager adapter's items, and
 * each tab is a CustomTab with an icon and a label whose tap goes to an ItemClickListener holding
 * the tab position.
 */
package ui.clicks;

import com.zendevel.artgenerator.ui.main.MainFeature;

import github.xuqk.kdtablayout.KDTabAdapter;
import github.xuqk.kdtablayout.widget.KDTab;

import app.attrs.DrawableRes;
import app.attrs.StringRes;
import app.home.ui.ItemClickListener;
import app.home.ui.ReplaceableAdapter;

import com.zendevel.artgenerator.widgets.CustomTab;

public final class MainTabAdapter extends KDTabAdapter {
    public final MainFeature feature;

    public MainTabAdapter(MainFeature feature) {
        this.feature = feature;
    }

    /** One tab per pager page. */
    @Override
    public final int getTabCount() {
        return ((ReplaceableAdapter) feature.pagerAdapter.getValue()).items.size();
    }

    /** Tab 0 is the styles page, tab 1 the AI tool page; a tap goes through ItemClickListener. */
    @Override
    public final KDTab createTab(int position) {
        // Only position 0 gets the styles icon and label; every other position, including any past
        // 1, gets the AI tool ones.
        CustomTab tab = position == 0
                ? new CustomTab(feature, position, DrawableRes.selector_menu_style, StringRes.ai_styles)
                : new CustomTab(feature, position, DrawableRes.selector_menu_aitool, StringRes.ai_tool);
        tab.setOnClickListener(new ItemClickListener(position, 1, feature));
        return tab;
    }
}
