/*
 * Row holder that keeps the view binding whose root became the row view; the adapter argument is
 * only null-checked and not stored.
 */
package app.home.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public BindingViewHolder(BaseListAdapter adapter, ViewBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
