/*
 * Starts with a placeholder listener registry and a default logger. It then subscribes a
 * SessionListener over itself to the deferred value, and when that value completes, both fields
 * are replaced under this object's lock.
 */
package app.session.sync;

import components.LazyDeferred;

import java.util.ArrayList;

import analytics.DefaultEventLogger;

public final class SessionState {
    public volatile listeners.ListenerRegistry listener;
    public final ArrayList pendingListeners;
    public volatile logging.EventLogger logger;

    public SessionState(deferred.DeferredValue deferredValue, listeners.PlaceholderRegistry placeholder, DefaultEventLogger defaultLogger) {
        this.listener = placeholder;
        this.pendingListeners = new ArrayList();
        this.logger = defaultLogger;
        SessionListener sessionListener = new SessionListener(this);
        // The deferred value must be a LazyDeferred, or this cast throws ClassCastException.
        LazyDeferred lazyDeferred = (LazyDeferred) deferredValue;
        lazyDeferred.subscribe(sessionListener);
    }
}
