/*
 * Adapts the static TransportImpl handler into a schedule callback, passing along whatever
 * exception the scheduler reports.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

public final class EEEeiliE1_2 implements TransportScheduleCallback {
    @Override
    public final void onSchedule(Exception e) {
        TransportImpl.EEEeiliE1(e);
    }
}
