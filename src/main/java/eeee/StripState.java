/*
 * Mutable holder that pairs a page position with a float offset.
 */
package eeee;

public final class StripState {
    public int position;
    public float offset;
}
