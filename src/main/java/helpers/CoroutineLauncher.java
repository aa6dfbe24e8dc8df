package helpers;

import android.database.Cursor;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Cursor reads of the MediaStore query, and the Kotlin closeFinally it uses (kotlin.io.CloseableKt). */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    /** The string in the named column of the current row; "" when the column is absent or null. */
    public static String getColumnString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        String value = index >= 0 ? cursor.getString(index) : null;
        return value != null ? value : "";
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
