/*
 * PriorityProcessor subclass whose only behavior is passing 10 to the superclass constructor.
 */
package com.google.android.gms.internal.base;

import priority.PriorityProcessor;

public final class zam extends PriorityProcessor {
    public zam() {
        super(10);
    }
}
