/*
 * Defers showing a slot's ad until its container is attached to a window. Attachment and
 * detachment both call unbind. unbind drops the loader's entry keyed by the container's hash code
 * and removes this listener and the host's scroll listeners. Attachment then asks the loader to
 * show the slot in the container. isEnoughVisible measures how far the container sits inside the
 * host view.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

import ixdaTec.AdSlot;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final NativeAdLoader loader;

    public final AdSlot slot;

    public final LifecycleOwner lifecycleOwner;

    public final Activity activity;

    public final View container;

    public final View hostView;

    /**
     * Set from outside; unbind removes it only when the host view is a RecyclerView.
     */
    public RecyclerView.OnScrollListener scrollListener;

    public ViewAttachListener(NativeAdLoader loader, AdSlot id, LifecycleOwner lifecycleOwner, Activity activity, View container, View hostView) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(container, "container");
        this.loader = loader;
        this.slot = id;
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        this.container = container;
        this.hostView = hostView;
    }

    // True when the container lies below the top of the view with at least minSpace pixels of the view left under it.
    public final boolean isEnoughVisible(int minSpace) {
        boolean visible = true;
        View hostView = this.hostView;
        if (hostView == null) {
            // With no host to measure against, the container counts as visible.
            return true;
        }
        // The container's y is read before the same array is refilled for the host.
        int[] location = new int[2];
        try {
            container.getLocationOnScreen(location);
            int containerY = location[1];
            hostView.getLocationOnScreen(location);
            int hostY = location[1];
            int deltaY = containerY - hostY;
            // Example: container at y 900 and view at y 300 give deltaY 600; with a view height of
            // 1000, 400 pixels remain, so minSpace of 400 passes and 401 fails.
            visible = deltaY > 0 && hostView.getHeight() - deltaY >= minSpace;
        } catch (Exception e) {
            // On an exception, visible keeps its initial true, so a measuring error counts as
            // enough space.
            String tag = loader.tag;
            e.getMessage();
        }
        return visible;
    }

    public final void unbind() {
        ConcurrentHashMap attachListeners = loader.attachListeners;

        View container = this.container;
        // The key is the boxed hash code, which must match the key used when the listener was
        // stored.
        attachListeners.remove(container.hashCode());

        container.removeOnAttachStateChangeListener(this);
        View hostView = this.hostView;
        if (hostView != null) {
            // This clears whatever scroll-change listener the host has, not only one set for this
            // slot.
            hostView.setOnScrollChangeListener(null);
        }
        RecyclerView.OnScrollListener listener = this.scrollListener;
        if (listener == null) {
            return;
        }
        RecyclerView recyclerView = null;
        if (hostView instanceof RecyclerView) {
            recyclerView = (RecyclerView) hostView;
        }
        if (recyclerView == null) {
            return;
        }
        recyclerView.removeOnScrollListener(listener);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        String tag = loader.tag;
        // Unbinding first makes the listener one-shot: a later attach of the same container will
        // not call showInContainer again through this instance.
        unbind();
        View container = this.container;
        View hostView = this.hostView;
        loader.showInContainer(this.slot, this.lifecycleOwner, this.activity, container, hostView);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        String tag = loader.tag;
        // Detaching before an attach also unbinds, so this instance shows nothing on a later
        // attach.
        unbind();
    }
}
