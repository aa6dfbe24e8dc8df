/*
 * Click handler whose kind picks one of two actions on its target object. Kind 0 treats the target
 * as a BaseListAdapter and passes the item at the stored position to its listener. Any other kind
 * treats it as MainFeature: it switches the pager to that position, requests the home-tab
 * interstitial from AdManager with an interval read from the whole strategy, and marks the
 * position as selected on each CustomTab in the tab layout.
 */
package app.home.ui;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.StrategyArg;
import com.zendevel.artgenerator.ui.main.MainFeature;
import com.zendevel.artgenerator.widgets.CustomTab;

import kotlin.Unit;
import kotlin.text.StringsKt;

import github.xuqk.kdtablayout.widget.KDTab;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * A BaseListAdapter for kind 0 and a MainFeature for every other kind; a target of the wrong
     * type fails the cast on click.
     */
    public final Object target;
    /**
     * Fixed when the listener is made, so it is the row or tab position at that time, not a live
     * one.
     */
    public final int position;
    public final int kind;

    public ItemClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                BaseListAdapter baseListAdapter = (BaseListAdapter) target;
                Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");
                Function2 listener = baseListAdapter.listener;
                if (listener != null) {
                    // The item is looked up at click time, so it is whatever the adapter holds at
                    // this position when the click happens.
                    listener.invoke(baseListAdapter.getItem(position), position);
                    return;
                }
                return;
            default:
                MainFeature mainFeature = (MainFeature) target;
                Intrinsics.checkNotNullParameter(mainFeature, "this$0");
                ViewPager2 viewPager = mainFeature.getBinding().viewPager;
                // Switches pages without smooth scrolling.
                viewPager.setCurrentItem(position, false);
                ApStrategy strategy = AdManager.Companion.getInstance().getWholeStrategy();
                // Interval for the tab interstitial comes from the "setbutton" strategy argument, 0 if absent
                int interval = 0;
                if (strategy != null) {
                    List<StrategyArg> args = strategy.getHqzpustoegjb();
                    if (args != null) {
                        Iterator iterator = args.iterator();
                        StrategyArg arg = null;
                        while (iterator.hasNext()) {
                            StrategyArg candidate = (StrategyArg) iterator.next();
                            // Only the first argument named "setbutton" is used; later ones with
                            // the same name are ignored.
                            if (Intrinsics.areEqual(candidate.getWhmkbrolz(), "setbutton")) {
                                arg = candidate;
                                break;
                            }
                        }
                        String value;
                        Integer parsed;
                        // A value such as "30" gives 30; a missing argument, a null value or
                        // non-numeric text such as "3a" keeps 0.
                        if (arg != null && (value = arg.getQscrzxaw()) != null
                                && (parsed = StringsKt.toIntOrNull(value)) != null) {
                            interval = parsed;
                        }
                    }
                }
                // Both completion callbacks do nothing, so the tab switch above does not wait for
                // the ad.
                AdManager.Companion.getInstance().loadAndShow(AdSlot.HOME_TAB_INTERSTITIAL, mainFeature, null, interval, false, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
                try {
                    // The pager adapter's item count bounds the loop; indexes past the tab
                    // layout's child count give null and are skipped, and any exception is only
                    // printed.
                    int size = ((ReplaceableAdapter) mainFeature.pagerAdapter.getValue()).items.size();
                    for (int i = 0; i < size; i++) {
                        View childAt = mainFeature.getBinding().tabLayout.getChildAt(i);
                        KDTab kDTab = childAt instanceof KDTab ? (KDTab) childAt : null;
                        CustomTab customTab = kDTab instanceof CustomTab ? (CustomTab) kDTab : null;
                        if (customTab != null) {
                            customTab.setSelectedPosition(position);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }
}
