package app.media;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageSaver {

    /**
     * cacheDirHolder yields the String path "<cacheDir>/image", or "" when no app context is
     * available. dcimDir yields the public DCIM File. Callers cast each value to the
     * matching type.
     */
    public static final Lazy cacheDirHolder = LazyKt.lazy(DirectoryProvider.cacheInstance);
    public static final Lazy dcimDir = LazyKt.lazy(DirectoryProvider.dcimInstance);

    /**
     * Deletes children before the directory itself, because File.delete fails on a non-empty
     * directory. A missing path returns at once. listFiles returns null for a plain file, so a
     * file passed in is simply deleted. Results of delete are not checked.
     */
    public static void deleteRecursively(File file) {
        if (!file.exists()) {
            return;
        }
        
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                if (child.isDirectory()) {
                    deleteRecursively(child);
                } else {
                    child.delete();
                }
            }
        }
        file.delete();
    }

    /**
     * Writes a quality-100 JPEG at filePath, resolved under the cache image directory. Returns
     * null when that directory is unavailable, the bitmap is null, filePath is null or empty, or
     * compressing throws (the partial file is deleted).
     */
    public static File saveBitmap(Bitmap bitmap, String filePath) {
        try {
            String parentDir = (String) cacheDirHolder.getValue();

            // Empty means no app context existed when the lazy value was first computed.
            if (TextUtils.isEmpty(parentDir)) {
                return null;
            }

            if (bitmap != null && filePath != null && !filePath.isEmpty()) {

                File file = new File(parentDir, filePath);

                // filePath may contain subdirectories, for example "a/b.jpg", so missing parents
                // are created first.
                File parent = file.getParentFile();
                if (parent != null && !parent.exists()) {
                    File dir = file.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                }

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                } catch (Exception e) {
                    file.delete();
                    return null;
                } finally {
                    // Flush and close run in finally so the stream is released even when compress
                    // throws.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }

                return file;
            }

            return null;
        } catch (IOException e) {
            // I/O failures reach the caller unchecked, as the signature declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    /**
     * Saves the bitmap as a JPEG: on API level 29 and higher into the shared image collection,
     * otherwise as a file in the DCIM directory that is then handed to the media scanner.
     * The bitmap is recycled afterwards. A failed write reaches the caller as the exception, and
     * on API level 29 and higher the pending row is deleted first.
     * 
     * @param context  Context to handle work like opening a stream.
     * @param bitmap   Bitmap object to save.
     * 
     */
    public static void saveToGallery(Context context, Bitmap bitmap) throws IOException {
        Intrinsics.checkNotNullParameter(context, "context");
        String mimeType = "image/jpeg";
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // The external collection is used only while external storage is mounted.
            Uri contentUri = Intrinsics.areEqual(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)
                    ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Images.Media.INTERNAL_CONTENT_URI;

            long currentTimeMillis = System.currentTimeMillis();

            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.Images.Media.DATE_ADDED, currentTimeMillis);
            contentValues.put(MediaStore.Images.Media.DATE_MODIFIED, currentTimeMillis);
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, currentTimeMillis);
            // IS_PENDING 1 keeps the new item hidden from other apps until the bytes are written.
            // It is reset to 0 after compress.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
            // The display name is the digits of the current epoch milliseconds, with no extension.
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, String.valueOf(currentTimeMillis));
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, mimeType);

            Uri itemUri = context.getContentResolver().insert(contentUri, contentValues);
            if (itemUri != null) {
                OutputStream outputStream = null;
                try {
                    outputStream = context.getContentResolver().openOutputStream(itemUri);
                    if (outputStream != null) {
                        bitmap.compress(compressFormat, 100, outputStream);
                        contentValues.clear();
                        contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                        context.getContentResolver().update(itemUri, contentValues, null, null);
                    }
                } catch (Exception e) {
                    // Any Exception is rethrown after the same cleanup as the normal path, and
                    // the pending row is deleted. The bitmap is recycled on every path that opened
                    // a row, so callers must not use it afterwards.
                    bitmap.recycle();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    context.getContentResolver().delete(itemUri, null, null);
                    throw e;
                } catch (Throwable th) {
                    bitmap.recycle();
                    if (outputStream != null) {
                        outputStream.close();
                    }
                    throw th;
                }
                bitmap.recycle();
                if (outputStream != null) {
                    outputStream.close();
                }
            }
            return;
        } else {
            // The file name is the current epoch milliseconds, with no extension. The MIME type is
            // therefore passed to the scanner explicitly.
            File file = new File((File) dcimDir.getValue(), String.valueOf(System.currentTimeMillis()));

            OutputStream outputStream = null;

            try {
                if (!file.exists()) {
                    file.createNewFile();
                }
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(compressFormat, 100, outputStream);
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{mimeType}, null);
            } finally {
                // The bitmap is recycled here whether or not writing succeeded.
                bitmap.recycle();
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
    }

    /**
     * The cast is erased at runtime, so a checked exception escapes without being declared. The
     * RuntimeException return type lets callers write "throw sneakyThrow(e)" to satisfy flow
     * analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
