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

    public PagerAccessibilityDelegate(ViewPager pager) {
        super();
        this.pager = pager;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(view, event);
        event.setClassName(ViewPager.class.getName());

        this.pager.getClass();
        // This is always false, whatever pages exist. TYPE_VIEW_SCROLLED gets no extra fields here.
        event.setScrollable(false);
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            this.pager.getClass();
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setClassName(ViewPager.class.getName());

        this.pager.getClass();
        info.setScrollable(false);

        this.pager.getClass();
    }

    @Override
    public final boolean performAccessibilityAction(View view, int action, Bundle args) {
        // The base delegate gets the first chance at every action. Scroll forward and scroll
        // backward are not handled, so accessibility cannot page this view. Everything else also
        // reports false.
        if (super.performAccessibilityAction(view, action, args)) {
            return true;
        }

        switch (action) {
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_FORWARD:
                this.pager.getClass();
                return false;
            case AccessibilityNodeInfoCompat.ACTION_SCROLL_BACKWARD:
                this.pager.getClass();
                return false;
            default:
                return false;
        }
    }
}
