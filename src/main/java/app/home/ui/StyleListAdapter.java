/*
 * List adapter for the home style list that inflates one of two row layouts by view type. Style
 * rows get an image-only binding built around the style image view. Ad rows get a root-only
 * binding after their native ad view is passed to NativeAdBinding.bindMedia. Both are wrapped in
 * BindingViewHolder so BaseListAdapter's bind path can use them, while subclasses still supply
 * bindItem.
 */
package app.home.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;
import app.databinding.RootOnlyBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.NativeAdBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public abstract class StyleListAdapter extends BaseListAdapter {
    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(container, "container");
        // Returns a ContainerBinding, whose root is a fresh empty view on each call.
        return new ContainerBinding(container);
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        ViewBinding itemBinding;
        // Non-negative view types are style items, negative ones are native ad slots
        if (viewType >= 0) {
            // Inflated without attaching, so the RecyclerView adds the row itself.
            View view = from.inflate(R.layout.item_home_styles, parent, false);
            int id = R.id.style_iv;
            // A layout without the style image view fails at once with the resource name of the
            // missing ID.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                itemBinding = new ImageOnlyBinding((ConstraintLayout) view, imageView);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        } else {
            View view = from.inflate(R.layout.item_home_advertise, parent, false);
            int id = R.id.native_layout;
            View nativeView = ViewBindings.findChildViewById(view, id);
            if (nativeView != null) {
                // The native ad view is prepared once per created holder, not on each bind.
                NativeAdBinding.bindMedia(nativeView);
                itemBinding = new RootOnlyBinding((ConstraintLayout) view);
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        return new BindingViewHolder(this, itemBinding);
    }
}
