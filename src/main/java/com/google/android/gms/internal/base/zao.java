/*
 * Registers a broadcast receiver. When zan.zaa() is true, flag value 2 goes to the three-argument
 * overload; otherwise the two-argument overload is used with no flags.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import receivers.ReceiverBase;

public final class zao extends ReceiverBase {
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (zan.zaa()) {
            return context.registerReceiver(receiver, filter, true != zan.zaa() ? 0 : 2);
        }
        return context.registerReceiver(receiver, filter);
    }
}
