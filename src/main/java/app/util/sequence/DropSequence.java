/*
 * Wraps a sequence with a count that the constructor requires to be non-negative. Further calls to
 * drop are merged into one wrapper where possible, and iteration goes to a separate iterator
 * class.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class DropSequence implements Sequence, DroppingSequence {
    public final int count;
    public final Sequence sequence;

    public DropSequence(Sequence sequence, int count) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + '.').toString());
        }
    }

    @Override
    public final Sequence drop(int n) {
        // Example: a count of 3 followed by drop(2) gives one DropSequence over the original
        // sequence with count 5. If the sum overflows and turns negative, the new wrapper nests
        // this instance instead.
        int total = this.count + n;
        return total < 0 ? new DropSequence(this, n) : new DropSequence(this.sequence, total);
    }

    @Override
    public final Iterator iterator() {
        return new ElEE11i.elEEEee_2(this);
    }
}
