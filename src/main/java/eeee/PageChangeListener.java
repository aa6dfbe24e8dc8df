package eeee;

/**
 * Callbacks for scroll progress and scroll-state changes of a pager.
 */
public interface PageChangeListener {
    void onPageScrollStateChanged(int i);

    void onPageScrolled(int i, float f, int i2);
}
