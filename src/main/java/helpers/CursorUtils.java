package helpers;

import android.database.Cursor;

/** Cursor reads of the MediaStore query. */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The string in the named column of the current row; "" when the column is absent or null. */
    public static String getColumnString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        String value = index >= 0 ? cursor.getString(index) : null;
        return value != null ? value : "";
    }
}
