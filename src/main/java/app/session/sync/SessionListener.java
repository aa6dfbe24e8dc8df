/*
 * SessionState creates this listener and subscribes it to its deferred value. Until that value
 * arrives, it passes listener registration and connection logging on to whatever registry and
 * logger the shared SessionState currently holds. When the analytics connection arrives, it
 * replaces both with a receiver and a timed logger. addListener and the swap lock the same
 * SessionState.
 */
package app.session.sync;

import common.EventSink;

import android.os.Bundle;

import androidx.appcompat.app.l1Eeele1E_2;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import tasks.DelayedTask;

public final class SessionListener implements listeners.ListenerRegistry, logging.EventLogger, deferred.AvailabilityHandler {
    public final SessionState session;

    public SessionListener(SessionState session) {
        this.session = session;
    }

    @Override // listeners.ListenerRegistry
    public final void addListener(EventSink sink) {
        SessionState sessionState = this.session;
        synchronized (sessionState) {
            listeners.ListenerRegistry listener = sessionState.listener;
            // While the placeholder registry is installed, the sink is also recorded in
            // pendingListeners so onTaskComplete can pass it to the receiver it installs. Either
            // way, the current registry still gets the sink.
            if (listener instanceof listeners.PlaceholderRegistry) {
                sessionState.pendingListeners.add(sink);
            }
            listener.addListener(sink);
        }
    }

    @Override // logging.EventLogger
    public final void onConnected(Bundle bundle) {
        // The logger field is volatile and is read on every call, so events go to the default
        // logger until onTaskComplete replaces it.
        this.session.logger.onConnected(bundle);
    }

    @Override // deferred.AvailabilityHandler
    public final void onTaskComplete(deferred.ValueProvider task) {
        SessionState sessionState = this.session;
        connector.AnalyticsConnection connection = (connector.AnalyticsConnection) task.get();
        direct.DirectEventLogger directLogger = new direct.DirectEventLogger(connection, 16);
        receivers.AnalyticsListener analyticsListener = new receivers.AnalyticsListener(17);
        connector.AnalyticsConnectionImpl connectionImpl = (connector.AnalyticsConnectionImpl) connection;
        // Register under "clx" first and fall back to "crash"
        DelayedTask handle = connectionImpl.register("clx", analyticsListener);
        // If neither registration yields a handle, nothing is swapped, and the placeholder
        // registry and default logger stay in place.
        if ((handle == null ? connectionImpl.register("crash", analyticsListener) : handle) != null) {
            l1Eeele1E_2 receiver = new l1Eeele1E_2(13);
            logging.TimedEventLogger timedLogger = new logging.TimedEventLogger(directLogger, TimeUnit.MILLISECONDS);
            // This shares the lock with addListener, so no sink can join pendingListeners between
            // the walk below and the replacement of the registry.
            synchronized (sessionState) {
                Iterator it = sessionState.pendingListeners.iterator();
                while (it.hasNext()) {
                    receiver.l11ElEE1 = (EventSink) it.next();
                }
                analyticsListener.registry = receiver;
                analyticsListener.logger = timedLogger;
                sessionState.listener = receiver;
                sessionState.logger = timedLogger;
            }
        }
    }
}
