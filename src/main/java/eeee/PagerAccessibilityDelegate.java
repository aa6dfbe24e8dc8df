package eeee;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * Presents the pager to accessibility services as a ViewPager that never reports itself
 * scrollable.
 */
public final class PagerAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final ViewPager pager;

    public PagerAccessibilityDelegate(ViewPager viewPager) {
        super();
        this.pager = viewPager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        accessibilityEvent.setClassName(ViewPager.class.getName());

        this.pager.getClass();
        // This is always false, whatever pages exist. 4096 is TYPE_VIEW_SCROLLED, which gets no
        // extra fields here.
        accessibilityEvent.setScrollable(false);
        if (accessibilityEvent.getEventType() == 4096) {
            this.pager.getClass();
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        accessibilityNodeInfoCompat.setClassName(ViewPager.class.getName());

        this.pager.getClass();
        accessibilityNodeInfoCompat.setScrollable(false);

        this.pager.getClass();
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // The base delegate gets the first chance at every action. 4096 (scroll forward) and 8192
        // (scroll backward) are not handled, so accessibility cannot page this view. Everything
        // else also reports false.
        if (super.performAccessibilityAction(view, i, bundle)) {
            return true;
        }
        ViewPager viewPager2 = this.pager;

        switch (i) {
            case 4096:
                viewPager2.getClass();
                return false;
            case 8192:
                viewPager2.getClass();
                return false;
            default:
                return false;
        }
    }
}
