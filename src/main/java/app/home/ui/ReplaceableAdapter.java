package app.home.ui;

import androidx.fragment.app.ile1elEi1_2;
import androidx.lifecycle.eeli_2;

import app.pager.BaseFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceableAdapter extends BaseFragmentAdapter {
    public final ArrayList items;

    public ReplaceableAdapter(ile1elEi1_2 activity, eeli_2 lifecycle) {
        super(activity, lifecycle);
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The old count is read before clearing so the removal notice covers all old items. For
     * example, 3 old and 5 new items give remove(0, 3) then insert(0, 5).
     */
    public final void replaceItems(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        int itemCount = getItemCount();
        this.items.clear();
        notifyItemRangeRemoved(0, itemCount);
        this.items.addAll(list);
        notifyItemRangeInserted(0, list.size());
    }
}
