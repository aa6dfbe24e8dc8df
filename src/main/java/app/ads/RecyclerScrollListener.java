package app.ads;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tries again to show a native ad in a RecyclerView once scrolling stops.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
	public final ViewAttachListener attachListener;
	public final NativeAdLoader loader;

	public RecyclerScrollListener(ViewAttachListener attachListener, NativeAdLoader loader) {
		this.attachListener = attachListener;
		this.loader = loader;

		attachListener.scrollListener = this;
	}

	@Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
	public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		// Dragging and settling states are ignored.
		if (newState == RecyclerView.SCROLL_STATE_IDLE) {
			NativeAdLoader loader = this.loader;
			String tag = loader.tag;

			ViewAttachListener attachListener = this.attachListener;

			// unbind runs before showInContainer shows again with the same slot, lifecycle owner,
			// activity, container and view.
			attachListener.unbind();

			loader.showInContainer(attachListener.slot, attachListener.lifecycleOwner, attachListener.activity, attachListener.container, attachListener.hostView);
		}
	}
}
