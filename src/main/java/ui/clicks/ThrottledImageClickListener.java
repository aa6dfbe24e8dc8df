/*
 * Passes an image click on to an AphroAdapter's clickListener with a fixed StyleType. Clicks
 * within 500 ms of the last accepted one are dropped, using the same view-tag timestamp that
 * DebouncedClickListener keeps.
 */
package ui.clicks;

import android.view.View;
import android.widget.ImageView;

import app.attrs.ViewIds;

import styles.StyleType;

import kotlin.jvm.internal.Intrinsics;

public final class ThrottledImageClickListener implements View.OnClickListener {
    public final AphroAdapter owner;
    public final StyleType target;
    public final View view;

    public ThrottledImageClickListener(ImageView imageView, AphroAdapter adapter, StyleType styleType) {
        this.view = imageView;
        this.owner = adapter;
        this.target = styleType;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        View _this = this.view;
        Intrinsics.checkNotNullParameter(_this, "<this>");
        Object tag = _this.getTag(ViewIds.latestClickTimestamp);
        if (!(tag instanceof Long)) {
            tag = null;
        }
        Long l = (Long) tag;
        // A missing timestamp compares against 0, so the first click always passes. Ignored clicks
        // leave the stored time unchanged.
        if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 500) {
            Intrinsics.checkNotNullParameter(_this, "<this>");
            _this.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis));
            ImageView imageView = (ImageView) _this;
            AphroAdapter adapter = this.owner;
            // The view passed to onClick is ignored, and the target given at construction is sent
            // every time.
            adapter.clickListener.invoke(this.target);
        }
    }
}
