package photos;

import com.zendevel.artgenerator.ui.picture.PhotoFeature;

import app.zaltatec.LoadPhotoItemsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body launched in the photo screen's lifecycle scope once read permission is granted: fills the grid
 * (PhotoFeature.loadPhotoItems, LoadPhotoItems.kt).
 */
public final class FeatureAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PhotoFeature feature;
    public int label;

    public FeatureAction(PhotoFeature feature, Continuation continuation) {
        super(2, continuation);
        this.feature = feature;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FeatureAction(this.feature, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FeatureAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            label = 1;
            Object result = LoadPhotoItemsKt.loadPhotoItems(this.feature, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
