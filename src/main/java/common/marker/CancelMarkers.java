/*
 * Exposes one shared PendingState instance as a marker value.
 */
package common.marker;

public interface CancelMarkers {
    PendingState INSTANCE = new PendingState();
}
