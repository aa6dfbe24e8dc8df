/*
 * RecyclerView adapter that keeps its items in its own copy and lets subclasses supply one view
 * binding per row. onCreateViewHolder records the parent's context and wraps the subclass binding
 * in a BindingViewHolder. onBindViewHolder hands that binding, the item and its position to
 * bindItem, and wires a row click to the listener when one is set.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList items;
    public Function2 listener;

    public abstract void bindItem(RecyclerView.ViewHolder viewHolder, ViewBinding viewBinding, Object item, int position);

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    /**
     * Assumes setItems was given a non-null list; with items null this fails the null check
     * instead of returning anything.
     */
    public Object getItem(int position) {
        ArrayList arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        return arrayList.get(position);
    }

    @Override
    public int getItemCount() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    public final void setItems(List list) {
        // Copies the list so later changes by the caller do not reach the adapter; null leaves the
        // adapter with zero items.
        this.items = list != null ? new ArrayList(list) : null;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return new BindingViewHolder(this, createBinding(from, parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The click listener is attached only if a listener exists at bind time, and it keeps the
        // position bound here.
        if (this.listener != null) {
            holder.itemView.setOnClickListener(new ItemClickListener(position, 0, this));
        }
        // The cast needs every holder to be a BindingViewHolder, as onCreateViewHolder makes them.
        bindItem(holder, ((BindingViewHolder) holder).binding, getItem(position), position);
    }
}
