/*
 * Coroutine body that removes an ad from the native loader's activeAds map, keyed by the ad's
 * slot. It returns the removed value, or null when nothing was stored under that slot. It has no
 * suspension points, so one invokeSuspend call finishes it.
 */
package app.ads;

import kotlinx.coroutines.CoroutineScope;
import runtime.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import ixdaTec.Advertise;
import kotlin.ResultKt;

public final class RemoveAdCoroutine extends SuspendLambda implements Function2 {
	public final NativeAdLoader loader;
	public final Advertise advertise;

	public RemoveAdCoroutine(NativeAdLoader loader, Advertise advertise, Continuation continuation) {
		super(2, continuation);

		this.loader = loader;
		this.advertise = advertise;
	}

	@Override // kotlin.coroutines.jvm.internal.SuspendLambda
	public final Continuation create(Object value, Continuation continuation) {
		// Each start gets a fresh copy carrying the same loader and advertise.
		return new RemoveAdCoroutine(this.loader, this.advertise, continuation);
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object scope, Object completion) {
		RemoveAdCoroutine removeAdCoroutine = (RemoveAdCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.INSTANCE;

		return removeAdCoroutine.invokeSuspend(coroutineSingletons);
	}

	@Override // kotlin.coroutines.jvm.internal.SuspendLambda
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);

		// The slot is read when the body runs, so the entry removed is whichever one the ad's slot
		// names at that moment.
		Object remove = this.loader.activeAds.remove(this.advertise.slot);

		return remove;
	}
}
