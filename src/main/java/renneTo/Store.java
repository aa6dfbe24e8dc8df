package renneTo;

/** Contract for a value store. */
public interface Store {
    /**
     * Returns the stored value; no key is involved, unlike contains.
     */
    Object get();

    boolean contains(Object key);
}
