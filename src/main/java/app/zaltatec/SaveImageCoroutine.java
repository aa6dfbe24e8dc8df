/*
 * A suspend lambda that writes a bitmap to storage under a given name and completes with whatever
 * ImageSaver.saveBitmap returns. create copies the bitmap and name into a fresh instance for a new
 * continuation. invoke builds one and runs it at once with Unit. The body has no suspension point,
 * so it finishes in a single invokeSuspend call.
 */
package app.zaltatec;

import android.graphics.Bitmap;
import android.text.TextUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.media.ImageSaver;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;

public final class SaveImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final String fileName;

    public SaveImageCoroutine(Bitmap bitmap, String fileName, Continuation continuation) {
        super(2, continuation);
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveImageCoroutine(this.bitmap, this.fileName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveImageCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value resumed with is a failure.
        ResultKt.throwOnFailure(result);
        // Clear the target directory first when one is configured.
        String path = (String) ImageSaver.cacheDirHolder.getValue();
        // A null or empty path skips the delete, since TextUtils.isEmpty is true for both.
        if (!TextUtils.isEmpty(path)) {
            ImageSaver.deleteRecursively(new File(path));
        }
        Bitmap bitmap = this.bitmap;
        String name = this.fileName;
        return ImageSaver.saveBitmap(bitmap, name);
    }
}
