/*
 * Room implementation of the database. createOpenHelper wires the schema delegate into the
 * platform SQLite helper, and the invalidation tracker watches the one AdvertHistory table.
 * advertHistoryDao hands out one lazily built DAO, and clearAllTables empties that table.
 */
package com.zendevel.artgenerator.roomdb;

import dao.AdvertHistoryDao;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import schema.SchemaDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AphroDatabase_Impl extends AphroDatabase {

    /**
     * Volatile so that a DAO published by one thread is seen fully built by other threads during
     * the double-checked lookup below.
     */
    public volatile AdvertHistoryDao advertHistoryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables;
        HashMap viewTables;
        shadowTables = new HashMap(0);
        viewTables = new HashMap(0);
        // Only AdvertHistory is observed; there are no shadow or view tables to map.
        return new InvalidationTracker(this, shadowTables, viewTables, "AdvertHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the schema identity values RoomOpenHelper compares with those stored
        // in the database file when it opens.
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new SchemaDelegate(this, 1, 1), "9cf9b61072692ccb3cffb2e43fd8c3b5", "87314f28a694a20beda4573df3d96056");
        final Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Both flags are off, so the helper uses neither the no-backup directory nor data-loss
        // recovery.
        final SupportSQLiteOpenHelper.Configuration helperConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelperCallback, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        converters.put(AdvertHistoryDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final AdvertHistoryDao advertHistoryDao() {
        // Fast path without locking; the second null check inside the lock stops two racing
        // threads from each building a DAO.
        if (advertHistoryDao != null) {
            return advertHistoryDao;
        }
        synchronized (this) {
            if (advertHistoryDao == null) {
                advertHistoryDao = new AdvertHistoryDao(this, 0);
            }
            return advertHistoryDao;
        }
    }

    @Override
    public final void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `AdvertHistory`");
    }
}
