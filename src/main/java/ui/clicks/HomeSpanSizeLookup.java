/*
 * Gives each position its width in the home fragment's two-column grid: -1 would span both
 * columns, and every other position takes one column.
 */
package ui.clicks;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeFragment homeFragment;

    public HomeSpanSizeLookup(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        this.homeFragment.getAdapter().getClass();
        if (position == -1) {
            return 2;
        }
        return 1;
    }
}
