/*
 * Coroutine body that prepares a NativeAdView while no ad is bound, first setting the view's
 * visibility. When shimmer is wanted and the view's tag is still null, it covers each of six known
 * child views with a running shimmer drawable. A null view ends it at once.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.attrs.ViewIds;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import shimmer.AnimatableAttachListener;
import shimmer.ShimmerDrawableWrapper;
import shimmer.ShimmerDrawableState;

public final class ShimmerBinder extends SuspendLambda implements Function2<Object, Object, Object> {
	public final NativeAdView view;

	public final boolean showShimmer;

	public ShimmerBinder(NativeAdView view, boolean showShimmer, Continuation continuation) {
		super(2, continuation);

		this.view = view;
		this.showShimmer = showShimmer;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new ShimmerBinder(this.view, this.showShimmer, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object completion) {
		return ((ShimmerBinder) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);

		Unit unit = Unit.INSTANCE;

		NativeAdView adView = this.view;

		if (adView == null) {
			return unit;
		}

		boolean showShimmer = this.showShimmer;

		// Hidden only when no shimmer is wanted and no ad has been bound yet
		int visibilityMode = (((!showShimmer) && (adView.getTag() == null)) ? 0 : 1) != 0 ? View.VISIBLE : View.GONE;
		adView.setVisibility(visibilityMode);

		if (!showShimmer) {
			return unit;
		}
		// A tagged view keeps its content and gets no shimmer.
		if (adView.getTag() != null) {
			return unit;
		}

		Integer[] indices = new Integer[]{
				new Integer(ViewIds.title_tv),
				new Integer(ViewIds.ad_tag_tv),
				new Integer(ViewIds.message_tv),
				new Integer(ViewIds.install_tv),
				new Integer(ViewIds.native_iv),
				new Integer(ViewIds.media_view)
		};

		// Walks all six ids; ids with no matching child are skipped.
		for (int index = 0; index < 6; index++) {
			int id = indices[index].intValue();

			AnimatableAttachListener attachListener = AnimatableAttachListener.INSTANCE;

			View view = adView.findViewById(id);

			if (view != null) {
				ShimmerDrawableState state = new ShimmerDrawableState();
				ShimmerDrawableWrapper foreground = new ShimmerDrawableWrapper(state);
				ShimmerDrawableState state2 = foreground.state;

				// Forces gravity 1 on the new state, invalidating only when the value actually
				// changes.
				if (state2.gravity != 1) {
					state2.gravity = 1;
					foreground.invalidateSelf();
				}

				view.setForeground(foreground);
				foreground.start();

				// The same shared AnimatableAttachListener instance is added to every shimmering
				// view.
				view.addOnAttachStateChangeListener(attachListener);
			}
		}

		return unit;
	}
}
