/*
 * Coroutine body that queries the external MediaStore Files table with the caller's selection,
 * newest modified first, and turns matching rows into MediaResource entries. A row is kept only
 * when its id reads, its path is not blank, its size is positive and the file exists as a regular
 * file. It returns null when the resolver gives no cursor, and otherwise the list built so far,
 * even when the query or the row loop throws.
 */
package app.media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.zendevel.artgenerator.kit.MediaResource;

import kotlin.text.StringsKt;

import helpers.CursorUtils;

import kotlin.Unit;

import kotlin.io.CloseableKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.util.ArrayList;

public final class ExternalImageQuery extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String selection;
    public final String[] selectionArgs;

    public ExternalImageQuery(Context context, String selection, String[] selectionArgs, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ExternalImageQuery(this.context, this.selection, this.selectionArgs, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExternalImageQuery) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // _size is read only to filter rows; it is not stored in the result.
        String[] projection = {"_id", "_data", "_size", "_display_name", "mime_type", "bucket_id", "bucket_display_name"};

        // The Files table covers all media types, so the caller's selection decides which rows
        // count as images.
        Uri fileUri = MediaStore.Files.getContentUri("external");

        ArrayList images = new ArrayList();
        Cursor cursor;
        try {
            cursor = this.context.getContentResolver().query(fileUri, projection, this.selection, this.selectionArgs, "date_modified DESC");
            // A null cursor yields null, which callers see as distinct from an empty list.
            if (cursor == null) {
                return null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // A query that throws yields the still-empty list.
            return images;
        }
        try {
            while (cursor.moveToNext()) {
                long id;
                try {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Long.MAX_VALUE marks an unreadable id so the row is skipped by the check
                    // below.
                    id = Long.MAX_VALUE;
                }
                String path = CursorUtils.getColumnString(cursor, "_data");
                long size;
                try {
                    size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A size of 0 also causes the row to be skipped.
                    size = 0L;
                }
                if (id != Long.MAX_VALUE && !StringsKt.isBlank(path) && size > 0L) {
                    // Rows whose file was deleted from disk are dropped even though MediaStore
                    // still lists them.
                    File file = new File(path);
                    if (file.exists() && file.isFile()) {
                        String displayName = CursorUtils.getColumnString(cursor, "_display_name");
                        String mimeType = CursorUtils.getColumnString(cursor, "mime_type");
                        String bucketId = CursorUtils.getColumnString(cursor, "bucket_id");
                        String bucketName = CursorUtils.getColumnString(cursor, "bucket_display_name");
                        // The row id is appended as the last path segment of the Files content URI
                        // to form each item's URI.
                        Uri uri = ContentUris.withAppendedId(fileUri, id);
                        Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(...)");
                        images.add(new MediaResource(id, bucketId, bucketName, uri, path, displayName, mimeType));
                    }
                }
            }
        } catch (Throwable error) {
            // closeFinally closes the cursor with the error attached, then the rethrow is caught
            // at once, so the caller gets the rows gathered before the failure.
            try {
                CloseableKt.closeFinally(cursor, error);
                throw error;
            } catch (Throwable e) {
                e.printStackTrace();
                return images;
            }
        }
        try {
            // Normal path close; a failure here is only logged and the full list is still
            // returned.
            CloseableKt.closeFinally(cursor, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return images;
    }
}
