/*
 * Adapts a SourceSequence to java.lang.Iterable so it can drive a for-each loop. Every iterator()
 * call is forwarded to the wrapped sequence.
 */
package app.util.sequence;

import app.util.iteration.SourceSequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IterableSequence implements Iterable, KMappedMarker {
    public final Sequence sequence;

    public IterableSequence(SourceSequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public final Iterator iterator() {
        return this.sequence.iterator();
    }
}
