/*
 * Directory supplier for lazy initialisers: kind 0 returns the public DCIM directory as a File,
 * any other kind returns the cache directory path with "/image" appended as a String. The two
 * shared instances cover both kinds, and since the result types differ each caller must cast to
 * the type matching the instance it uses.
 */
package app.media;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import appcontext.AppContextHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DirectoryProvider extends Lambda implements Function0 {
    public static final DirectoryProvider cacheInstance;
    public static final DirectoryProvider dcimInstance;
    /**
     * Selects the branch in invoke; 0 for DCIM, anything else for the cache image path.
     */
    public final int kind;

    static {
        dcimInstance = new DirectoryProvider(0);
        cacheInstance = new DirectoryProvider(1);
    }

    public DirectoryProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            default:
                Context context = AppContextHolder.getContext();
                if (context != null) {
                    File cacheDir = context.getCacheDir();
                    if (cacheDir != null) {
                        String absolutePath = cacheDir.getAbsolutePath();
                        if (absolutePath != null) {
                            String imagePath = absolutePath.concat("/image");
                            if (imagePath != null) {
                                return imagePath;
                            }
                        }
                    }
                }
                // Empty string when no app context or cache path is available; callers test for
                // emptiness, not null.
                return "";
        }
    }
}
