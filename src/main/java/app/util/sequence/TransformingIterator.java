/*
 * Iterator for a kind-1 TransformingSequence. Each call to next pulls one element from the source
 * iterator and returns the result of passing it through the sequence's transformer.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class TransformingIterator implements Iterator, KMappedMarker {
    public final Iterator sourceIterator;
    public final TransformingSequence sequence;

    public TransformingIterator(TransformingSequence sequence) {
        this.sequence = sequence;
        // The source iterator is obtained once, here. The cast requires the stored source object
        // to be a Sequence.
        this.sourceIterator = ((Sequence) sequence.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.sequence.transformer.invoke(this.sourceIterator.next());
    }

    @Override
    public final void remove() {
        // Removal is always refused, because this iterator gives a read-only view of its source.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
