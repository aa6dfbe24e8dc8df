package renneTo;

/** Marker interface without members. */
public interface Marker {
}
