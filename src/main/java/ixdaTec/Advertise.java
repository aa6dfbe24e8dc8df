/*
 * Value object for a loaded ad: its slot, the ad object in data, a timestamp and the view it is
 * shown in. equals and hashCode use all four fields. Two records for the same ad with different
 * timestamps are therefore unequal.
 */
package ixdaTec;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class Advertise {
    public View container;
    public Object data;
    public AdSlot slot;
    public long timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Advertise)) return false;
        Advertise other = (Advertise) obj;
        // Slots are enum constants, so identity comparison suffices.
        if (this.slot != other.slot) return false;
        if (!Intrinsics.areEqual(this.data, other.data)) return false;
        return this.timestamp == other.timestamp && Intrinsics.areEqual(this.container, other.container);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31: ((slot*31 + data)*31 + timestamp)*31 + container.
        int hash = (Long.hashCode(this.timestamp) + (this.data.hashCode() + (this.slot.hashCode() * 31)) * 31) * 31;
        // hashCode requires slot and data to be non-null; only container may be null, contributing
        // 0.
        View container = this.container;
        return hash + (container == null ? 0 : container.hashCode());
    }

    @Override
    public final String toString() {
        return "Advertise(slot=" + this.slot + ", data=" + this.data + ", timestamp=" + this.timestamp + ", container=" + this.container + ")";
    }
}
