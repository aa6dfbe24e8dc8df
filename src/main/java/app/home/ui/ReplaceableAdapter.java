/*
 * Pager adapter over a list of ready-made fragment instances that can be swapped out as a whole.
 */
package app.home.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceableAdapter extends FragmentStateAdapter {
    public final ArrayList items;

    public ReplaceableAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void replaceItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        int itemCount = getItemCount();
        this.items.clear();
        // The old count is read before clearing, so going from 3 pages to 2 notifies removal of
        // range (0, 3) and then insertion of range (0, 2).
        notifyItemRangeRemoved(0, itemCount);
        this.items.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored object itself, so each item must be a Fragment and that same instance
        // is handed to the pager.
        return (Fragment) this.items.get(position);
    }
}
