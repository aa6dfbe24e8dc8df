/*
 * Applied to an open SQLiteDatabase, this function runs the dropped-event query through a static
 * SQLiteEventStore helper. It passes along the store, the query-arguments map and the
 * client-metrics builder that were captured at construction.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.HashMap;
import java.util.Map;

public final class EEEeiliE1_2 implements SQLiteEventStore.Function {
    public final SQLiteEventStore EEEeiliE1;
    public final Map elEEEee;
    public final ClientMetrics.Builder eE1E1E1;

    public EEEeiliE1_2(SQLiteEventStore store, HashMap queryArgs, ClientMetrics.Builder metricsBuilder) {
        EEEeiliE1 = store;
        this.elEEEee = queryArgs;
        this.eE1E1E1 = metricsBuilder;
    }
    @Override
    public final Object apply(Object o) {
        // The cast assumes the caller always passes a SQLiteDatabase; any other argument throws
        // ClassCastException.
        SQLiteDatabase database = (SQLiteDatabase) o;
        Map queryArgs = this.elEEEee;
        return SQLiteEventStore.EeiiE1le(EEEeiliE1,
                "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", queryArgs, eE1E1E1, database);
    }
}
