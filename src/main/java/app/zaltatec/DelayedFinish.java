package app.zaltatec;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched in the picker host's lifecycle scope once the photo picker is open: runs
 * StorageActivity.delayedFinish (DelayedFinish.kt).
 */
public final class DelayedFinish extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StorageActivity host;
    public int label;

    public DelayedFinish(StorageActivity host, Continuation continuation) {
        super(2, continuation);
        this.host = host;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedFinish(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DelayedFinish) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            Object result = DelayedFinishKt.delayedFinish(this.host, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
