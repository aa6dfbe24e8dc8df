/*
 * Holds two values compared by position: equals checks each side null-safely, hashCode XORs their
 * hashes with null counted as 0, and toString prints both.
 */
package renneTo;

/** Immutable pair of two values. */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first  = first;
        this.second = second;
    }

    @Override public final boolean equals(Object o) {
        if (!(o instanceof Pair)) return false;
        Pair p = (Pair) o;
        return ObjectUtil.equal(p.first, first) && ObjectUtil.equal(p.second, second);
    }

    @Override public final int hashCode() {
        // Because of the XOR, swapped pairs hash alike, and Pair(x, x) always hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
