/*
 * Empty abstract base that AdapterChangeListener uses as its adapter type.
 */
package eeee;

public abstract class PagerAdapter {
    public PagerAdapter() {
    }
}
