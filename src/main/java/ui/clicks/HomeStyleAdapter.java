/*
 * Binds ImageStyle items for the home grid and chooses the work by binding type. An
 * ImageOnlyBinding gets the item's resultId loaded by Coil, and a NativeAdBinding gets the
 * HOME_NATIVE ad placed in its root through AdManager. The activity and lifecycle passed in are
 * kept for that ad call.
 */
package ui.clicks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import app.databinding.ImageOnlyBinding;
import app.databinding.NativeAdBinding;
import app.home.ui.StyleListAdapter;

import com.zendevel.artgenerator.data.ImageStyle;

import androidx.viewbinding.ViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;

public final class HomeStyleAdapter extends StyleListAdapter {
    public final Activity activity;
    public final LifecycleOwner lifecycle;
    public View anchorView;

    public HomeStyleAdapter(FragmentActivity activity, LifecycleOwner lifecycle, RecyclerView recyclerView) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, ViewBinding binding, Object item, int position) {
        ImageStyle model = (ImageStyle) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(model, "model");
        if (binding instanceof ImageOnlyBinding) {
            ImageView imageView = ((ImageOnlyBinding) binding).imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "styleIv");
            Integer resultId = model.resultId;
            ImageLoader loader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            // Coil takes resultId as the request data and sets the result straight into imageView;
            // enqueue runs the load asynchronously.
            builder.data(resultId);
            builder.target(imageView);
            loader.enqueue(builder.build());
        } else if (binding instanceof NativeAdBinding) {
            ViewGroup root = ((NativeAdBinding) binding).rootView;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            // The ad is tied to this.lifecycle and shown inside the item's root view.
            AdManager.Companion.getInstance().showInContainer(AdSlot.HOME_NATIVE, this.lifecycle, this.activity, root);
        }
    }

    @Override
    public final Object getItem(int position) {
        return (ImageStyle) super.getItem(position);
    }

    @Override
    public final int getItemCount() {
        int itemCount = super.getItemCount();
        Math.max((itemCount - 4) / 6, 0);
        return itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is reused only for the same
        // position.
        return position;
    }
}
