/*
 * Watches a view's scroll changes and redisplays a native ad once its container is visible enough.
 * It checks the container's current height on every event, then unbinds the attach listener and
 * shows the ad again with the same arguments.
 */
package app.ads;

import android.view.View;

public final class ScrollChangeListener implements View.OnScrollChangeListener {
	public final ViewAttachListener attachListener;

	public final NativeAdLoader loader;

	public ScrollChangeListener(ViewAttachListener attachListener, NativeAdLoader loader) {
		this.attachListener = attachListener;
		this.loader = loader;
	}

	@Override // android.view.View.OnScrollChangeListener
	public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		ViewAttachListener attachListener = this.attachListener;

		NativeAdLoader loader = this.loader;

		View container = attachListener.container;

		// Evaluated on each scroll event, so a container that stays visible enough is rebound
		// again on every further event.
		if (attachListener.isEnoughVisible(container.getHeight())) {
			attachListener.unbind();

			loader.showInContainer(attachListener.slot, attachListener.lifecycleOwner, attachListener.activity, attachListener.container, attachListener.hostView);
		}
	}
}
