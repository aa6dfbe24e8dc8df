package app.generate;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.jalrinia.CoroutineUtils;

import app.media.ImageSaver;

import runtime.ConfigKeyHolder;
import runtime.CoroutineSingletons;

import support.PathStrategy;

import lambda.SuspendLambda;

import textutil.Strings;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import function.Function2;

import dispatch.CoroutineScope;

import checks.Intrinsics;

import continuation.Continuation;

/**
 * Saves the bitmap to a file and opens the system share chooser with a content URI for it.
 */
public final class ShareBitmapJob extends SuspendLambda implements Function2 {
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
        CoroutineSingletons singletons = CoroutineSingletons.INSTANCE;
        // Runs the body at once and always reports completion without suspending.
        job.invokeSuspend(singletons);
        return singletons;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure handed in on resumption before doing any work.
        CoroutineUtils.throwOnFailure(result);
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(System.currentTimeMillis());
        nameBuilder.append(".jpeg");
        String fileName = nameBuilder.toString();

        ConfigKeyHolder holder = ImageSaver.defaultContext;
        File savedFile = ImageSaver.saveBitmap(bitmap, fileName);
        // If saving fails or the file no longer exists, nothing is shared.
        if (savedFile != null && savedFile.exists()) {
            Context ctx = context;
            String pkg = context.getPackageName();
            // Must match a FileProvider authority declared for this package, or no path strategy
            // can be built.
            String authority = pkg + ".image.provider";
            PathStrategy fileProvider = FileProvider.getPathStrategy(ctx, authority);

            String filePath = null;
            try {
                // Canonical form keeps symlinks or ".." from misleading the prefix test against
                // the roots.
                filePath = savedFile.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + savedFile);
            }

            // Pick the longest configured root that contains the file.
            Set rootEntries = fileProvider.roots.entrySet();
            Iterator iter = rootEntries.iterator();
            Map.Entry bestMatch = null;
            while (iter.hasNext()) {
                Map.Entry entry = (Map.Entry) iter.next();
                String rootPath = ((File) entry.getValue()).getPath();
                // With roots "/a" and "/a/img", the file "/a/img/1.jpeg" matches both and "/a/img"
                // wins.
                if (filePath.startsWith(rootPath)) {
                    if (bestMatch == null ||
                            rootPath.length() > ((File) bestMatch.getValue()).getPath().length()) {
                        bestMatch = entry;
                    }
                }
            }

            if (bestMatch == null) {
                throw new IllegalArgumentException(
                        Strings.concat(
                                "Failed to find configured root that contains ", filePath));
            }

            String matchedRootPath = ((File) bestMatch.getValue()).getPath();
            String relativePath;
            if (matchedRootPath.endsWith("/")) {
                relativePath = filePath.substring(matchedRootPath.length());
            } else {
                // Skips the separator after the root: root "/a/img" and file "/a/img/1.jpeg" give
                // "1.jpeg".
                relativePath = filePath.substring(matchedRootPath.length() + 1);
            }

            String rootName = (String) bestMatch.getKey();
            // The root name is fully encoded, while slashes in the relative path stay as
            // separators.
            String encoded = Uri.encode(rootName) + "/" + Uri.encode(relativePath, "/");

            String uriScheme = "content";
            Uri.Builder builder = new Uri.Builder();
            builder = builder.scheme(uriScheme);
            builder = builder.authority(fileProvider.authority);
            builder = builder.encodedPath(encoded);
            Uri contentUri = builder.build();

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
        return CoroutineSingletons.INSTANCE;
    }
}
