/*
 * Serializable holder for a map of proxy events; on deserialization readResolve swaps it for a
 * ProxyEvents built from the same map.
 */
package NormeLio;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ProxyEventsData implements Serializable {
    private static final long serialVersionUID = 20160629001L;

    public final HashMap events;

    public ProxyEventsData(HashMap proxyEvents) {
        // A null map is rejected here, so events is non-null whenever this constructor built the
        // object.
        Intrinsics.checkNotNullParameter(proxyEvents, "proxyEvents");
        this.events = proxyEvents;
    }

    private final Object readResolve() throws ObjectStreamException {
        return new ProxyEvents(events);
    }
}
