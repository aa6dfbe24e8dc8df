package app.zaltatec;

import com.zendevel.artgenerator.ui.picture.CameraFeature;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched in the camera screen's lifecycle scope once its views are set up: starts the camera
 * (CardItemToLabel index 0).
 */
public final class CameraCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CameraFeature feature;

    public CameraCoroutine(CameraFeature feature, Continuation continuation) {
        super(2, continuation);
        this.feature = feature;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraCoroutine(this.feature, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CameraCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return new CardItemToLabel(this.feature, 0).invoke();
    }
}
