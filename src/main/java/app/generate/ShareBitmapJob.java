/*
 * Shares a bitmap from a coroutine body. It writes the image to a file through ImageSaver, turns
 * that file into a content URI with FileProvider, and starts a system chooser for an ACTION_SEND
 * intent carrying the URI. ArtViewModel.shareBitmap launches it on the Default dispatcher. If
 * saving fails or no URI is returned, it finishes without any result or message.
 */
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

public final class ShareBitmapJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Bitmap bitmap;
    public final Context context;

    public ShareBitmapJob(Context context, Bitmap bitmap, Continuation completion) {
        super(2, completion);
        this.bitmap = bitmap;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh job with the same bitmap and context for each launch, as the coroutine
        // machinery expects.
        return new ShareBitmapJob(context, bitmap, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShareBitmapJob job = (ShareBitmapJob) create((CoroutineScope) scope, (Continuation) completion);
        // Runs the body once on the new instance, discards what invokeSuspend returns, and returns
        // Unit.
        job.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the value passed in carries a failure.
        ResultKt.throwOnFailure(result);
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(System.currentTimeMillis());
        nameBuilder.append(".jpeg");
        // Names the file after the current time in milliseconds; for example, a clock reading of
        // 1234 gives 1234.jpeg.
        String fileName = nameBuilder.toString();

        File savedFile = ImageSaver.saveBitmap(bitmap, fileName);
        if (savedFile != null && savedFile.exists()) {
            // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with
            // this authority is declared and its paths cover savedFile.
            String authority = context.getPackageName() + ".image.provider";
            Uri contentUri = FileProvider.getUriForFile(context, authority, savedFile);

            if (contentUri != null) {
                Intent intent = new Intent("android.intent.action.SEND");
                intent = intent.putExtra("android.intent.extra.STREAM", contentUri);
                intent = intent.setType("image/*");
                Intrinsics.checkNotNullExpressionValue(intent, "setType(...)");

                // Grants read access to the "android" package so the chooser can open the URI.
                context.grantUriPermission("android", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Intent chooser = Intent.createChooser(intent, "");
                // FLAG_ACTIVITY_NEW_TASK is needed because the context may be the Application
                // rather than an Activity, as when the job is launched from shareBitmap.
                context.startActivity(chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        return Unit.INSTANCE;
    }
}
