/*
 * A Sequence that can return a further-trimmed sequence through drop(n).
 */
package app.util.sequence;

public interface DroppingSequence extends Sequence {
    Sequence drop(int n);
}
