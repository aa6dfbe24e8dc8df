/*
 * Marker whose instances are all equal to each other and share one hash code, so any PendingState
 * matches INSTANCE.
 */
package common.marker;

public final class PendingState implements CancelMarkers {
    @Override
    public final boolean equals(Object other) {
        return other instanceof PendingState;
    }

    @Override
    public final int hashCode() {
        return PendingState.class.hashCode();
    }
}
