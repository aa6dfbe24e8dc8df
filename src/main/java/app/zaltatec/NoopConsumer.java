/*
 * Kotlin one-argument function object whose shared NOOP_CONSUMER instance can be passed wherever a
 * Uri callback is wanted.
 */
package app.zaltatec;

import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Accepts a Uri and does nothing with it.
public final class NoopConsumer extends Lambda implements Function1 {
    /**
     * Shared instance built with index 1, so it takes the default branch.
     */
    public static final NoopConsumer NOOP_CONSUMER = new NoopConsumer(1);
    public final int index;

    public NoopConsumer(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object uri) {
        Unit unit = Unit.INSTANCE;
        // Both branches cast the argument to Uri and return Unit. Null passes, but a non-Uri
        // argument throws ClassCastException.
        switch (this.index) {
            case 0:
                Uri it = (Uri) uri;
                return unit;
            default:
                Uri it2 = (Uri) uri;
                return unit;
        }
    }
}
