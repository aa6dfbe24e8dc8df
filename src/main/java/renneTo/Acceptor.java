package renneTo;

/** Consumer of a single value. */
public interface Acceptor {
    /**
     * Receives one value; whether null is accepted is left to implementations.
     */
    void accept(Object value);
}
