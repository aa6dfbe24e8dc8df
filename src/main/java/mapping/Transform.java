package mapping;

/**
 * Single-argument operation that maps an input to another object.
 */
public interface Transform {
    /**
     * Implementations decide what null input maps to; the contract leaves it open.
     */
    Object apply(Object input);
}
