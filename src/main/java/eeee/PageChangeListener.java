/*
 * Callbacks for a pager's scroll-state changes and its in-progress scroll position.
 */
package eeee;

public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
