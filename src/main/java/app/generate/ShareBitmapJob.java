package app.generate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import app.media.ImageSaver;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

/**
 * Saves the bitmap to a file and opens the system share chooser with a content URI for it.
 */
public final class ShareBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Context context;

    public ShareBitmapJob(Context ctx, Bitmap bmp, Continuation cont) {
        super(2, cont);
        this.bitmap = bmp;
        this.context = ctx;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new ShareBitmapJob(context, bitmap, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        ShareBitmapJob job = (ShareBitmapJob) create((CoroutineScope) scope, (Continuation) cont);
        Unit singletons = Unit.INSTANCE;
        // Runs the body at once and always reports completion without suspending.
        job.invokeSuspend(singletons);
        return singletons;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in on resumption before doing any work.
        ResultKt.throwOnFailure(result);
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(System.currentTimeMillis());
        nameBuilder.append(".jpeg");
        String fileName = nameBuilder.toString();

        File savedFile = ImageSaver.saveBitmap(bitmap, fileName);
        // If saving fails or the file no longer exists, nothing is shared.
        if (savedFile != null && savedFile.exists()) {
            Context ctx = context;
            String pkg = context.getPackageName();
            // Must match a FileProvider authority declared for this package, or no path strategy
            // can be built.
            String authority = pkg + ".image.provider";
            Uri contentUri = FileProvider.getUriForFile(ctx, authority, savedFile);

            if (contentUri != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent = intent.putExtra("android.intent.extra.STREAM", contentUri);
                intent = intent.setType("image/*");
                Intrinsics.checkNotNullExpressionValue(intent, "setType(...)");

                Context ctx2 = context;
                String pkgAndroid = "android";
                int flags = 1;
                // Flag 1 grants read access to the "android" package so the chooser can open the
                // URI.
                ctx2.grantUriPermission(pkgAndroid, contentUri, flags);

                Intent chooser = Intent.createChooser(intent, "");
                // The new-task flag is needed because this context need not be an Activity.
                Intent withFlag = chooser.addFlags(268435456);

                ctx2.startActivity(withFlag);
            }
        }
        return Unit.INSTANCE;
    }
}
