/*
 * It has no elements. iterator always returns Kotlin's shared EmptyIterator, and drop returns the
 * same INSTANCE for any n, even a negative one.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

/**
 * An empty sequence singleton.
 */
public final class EmptySequence implements Sequence, DroppingSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
