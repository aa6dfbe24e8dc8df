/*
 * Reads and writes per-slot daily counters with raw SQL on the Room database. find builds an
 * AdRecord from today's row of a slot. insert replaces a conflicting row, while update changes
 * only the row matching both id and date. The sum and get readers each return one int through
 * queryInt, which returns 0 when the query yields no row.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Locale;

import app.history.AdRecord;

/**
 * Queries on table AdvertHistory: one row per slot id and day, so today's row is found by id and caps and daily
 * totals are read per date (yyyy-MM-dd).
 */
public final class AdvertHistoryDao {
    public final RoomDatabase db;

    public AdvertHistoryDao(RoomDatabase db, int kind) {
        this.db = db;
    }

    /** Today's row of the slot, or null. */
    public AdRecord find(String id) {
        // The date comes from the device clock and time zone, so the row that matches changes at
        // local midnight.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis());
        try (Cursor cursor = db.query("SELECT display, enter, timestamp FROM AdvertHistory WHERE id = ? AND date = ?", new Object[]{id, today})) {
            // With no row for today, find returns null, and the caller has to build and insert a
            // record.
            if (!cursor.moveToFirst()) {
                return null;
            }
            AdRecord record = new AdRecord(id);
            record.setDisplay(cursor.getInt(0));
            record.setEnter(cursor.getInt(1));
            record.setTimestamp(cursor.getLong(2));
            // The record carries today's date, so a later update targets this same row.
            record.setDate(today);
            return record;
        }
    }

    public void insert(AdRecord record) {
        // If the new row conflicts with an existing one on a table key, the old row is replaced
        // instead of the insert failing.
        writable().execSQL("INSERT OR REPLACE INTO AdvertHistory (id, date, display, enter, timestamp) VALUES (?, ?, ?, ?, ?)",
                new Object[]{record.getId(), record.getDate(), record.getDisplay(), record.getEnter(), record.getTimestamp()});
    }

    public void update(AdRecord record) {
        writable().execSQL("UPDATE AdvertHistory SET display = ?, enter = ?, timestamp = ? WHERE id = ? AND date = ?",
                new Object[]{record.getDisplay(), record.getEnter(), record.getTimestamp(), record.getId(), record.getDate()});
    }

    public int sumEnter(String date) {
        return queryInt("SELECT SUM(enter) FROM AdvertHistory WHERE date = ?", date);
    }

    public int sumDisplay(String date) {
        return queryInt("SELECT SUM(display) FROM AdvertHistory WHERE date = ?", date);
    }

    public int getDisplay(String date, String id) {
        return queryInt("SELECT display FROM AdvertHistory WHERE date = ? AND id = ?", date, id);
    }

    public int getEnter(String date, String id) {
        return queryInt("SELECT enter FROM AdvertHistory WHERE date = ? AND id = ?", date, id);
    }

    private int queryInt(String sql, Object... args) {
        try (Cursor cursor = db.query(sql, args)) {
            // With no row, moveToFirst is false and 0 is returned. With no matching rows, SUM
            // yields SQL NULL, and getInt reads that as 0, so a date with no activity also gives
            // 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Writes go through the open helper's writable database rather than through Room's query call.
     */
    private SupportSQLiteDatabase writable() {
        return db.getOpenHelper().getWritableDatabase();
    }
}
