/*
 * Serializes BasicStore's get and contains behind one lock object, so concurrent calls run one at
 * a time.
 */
package renneTo;

import store.BasicStore;

/** Thread-safe variant of BasicStore. */
public final class SyncStore extends BasicStore {
    public final Object lock = new Object();

    public SyncStore(int initial) { super(initial, 1); }

    @Override public final Object get() {
        synchronized (lock) { return super.get(); }
    }

    @Override public final boolean contains(Object key) {
        synchronized (lock) { return super.contains(key); }
    }
}
