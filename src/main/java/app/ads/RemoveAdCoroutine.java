package app.ads;

import async.TaskScope;
import runtime.CoroutineSingletons;
import functions.Function2;
import lambdas.SuspendLambda;
import continuation.Continuation;
import advertising.AdEntry;
import kotlin.ResultKt;

/**
 * Removes an entry's slot from the loader's activeAds.
 */
public final class RemoveAdCoroutine extends SuspendLambda implements Function2 {
	public final NativeAdLoader loader;
	public final AdEntry advertise;

	public RemoveAdCoroutine(NativeAdLoader loader, AdEntry advertise, Continuation argContinuation) {
		super(2, argContinuation);

		this.loader = loader;
		this.advertise = advertise;
	}

	@Override // lambdas.SuspendLambda
	public final Continuation create(Object obj, Continuation argContinuation) {
		return new RemoveAdCoroutine(this.loader, this.advertise, argContinuation);
	}

	@Override // functions.Function2
	public final Object invoke(Object obj, Object obj1) {
		TaskScope scope = (TaskScope) obj;
		Continuation argContinuation = (Continuation) obj1;

		RemoveAdCoroutine removeAdCoroutine = (RemoveAdCoroutine) this.create(scope, argContinuation);
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.INSTANCE;

		return removeAdCoroutine.invokeSuspend(coroutineSingletons);
	}

	@Override // lambdas.SuspendLambda
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);

		// Removal is by the entry's slot, not by the entry itself. The result of remove becomes
		// the coroutine's result.
		Object remove = this.loader.activeAds.remove(this.advertise.slot);

		return remove;
	}
}
