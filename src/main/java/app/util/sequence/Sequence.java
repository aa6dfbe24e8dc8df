package app.util.sequence;

import java.util.Iterator;

/**
 * A sequence that returns values through its iterator.
 */
public interface Sequence {
    /**
     * Returns an iterator over the elements of this sequence.
     */
    Iterator iterator();
}
