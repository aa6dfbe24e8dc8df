/*
 * Pairs a source with a UnaryFunction and picks the iterator class by kind. The SourceSequence
 * constructor with an ElementMapper sets kind 1, which uses TransformingIterator. The
 * ElementSource constructor sets kind 0 with a fixed transformer, which uses IndexedIterator.
 */
package app.util.sequence;

import androidx.core.view.elEeEiE1le_2;

import app.util.function.UnaryFunction;
import app.util.iteration.SourceSequence;
import app.util.source.ElementMapper;
import app.util.source.ElementSource;

import java.util.Iterator;

public final class TransformingSequence implements Sequence {
    /**
     * Any value other than 0 selects TransformingIterator; the constructors only ever set 0 or 1.
     */
    public final int kind;
    /**
     * This field is typed Object because the two constructors store different source types.
     */
    public final Object sequence;
    public final UnaryFunction transformer;

    public TransformingSequence(SourceSequence sequence, ElementMapper transformer) {
        this.kind = 1;
        this.sequence = sequence;
        this.transformer = transformer;
    }

    public TransformingSequence(ElementSource sequence) {
        elEeEiE1le_2 transformer = elEeEiE1le_2.iEeEe1EEE1;
        this.kind = 0;
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new IndexedIterator(this);
            default:
                return new TransformingIterator(this);
        }
    }
}
