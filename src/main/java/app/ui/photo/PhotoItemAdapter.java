/*
 * Shows one picture per list row. createBinding inflates the item_photo layout and wraps its root
 * and photo_iv ImageView in an ImageItemBinding. bindItem casts the binding it receives back to
 * ImageItemBinding, so it only works with bindings that createBinding produced. It then hands the
 * model to Coil, which loads the picture into that ImageView.
 */
package app.ui.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.viewbinding.ViewBinding;
import app.databinding.ImageItemBinding;
import app.home.ui.BaseListAdapter;
import coil.ImageLoader;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoItemAdapter extends BaseListAdapter {
    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, ViewBinding viewBinding, Object model, int position) {
        ImageItemBinding dataBinding = (ImageItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(dataBinding, "binding");
        Intrinsics.checkNotNullParameter(model, "model");
        ImageView imageView = dataBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "photoIv");
        // Coil's loader for this context runs the request asynchronously, so bindItem returns
        // before the picture appears.
        ImageLoader imgLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        // The model goes to Coil unchanged, so its runtime type alone decides how Coil fetches and
        // decodes it.
        builder.data(model);
        builder.target(imageView);
        imgLoader.enqueue(builder.build());
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // attachToRoot is false because the RecyclerView adds the row view itself and needs it to
        // have no parent yet.
        View root = layoutInflater.inflate(R.layout.item_photo, viewGroup, false);
        int id = R.id.photo_iv;
        // This returns null when the layout has no view with this ID, which leads to the exception
        // below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            return new ImageItemBinding((ConstraintLayout) root, imageView);
        }
        // id still holds the ID that was not found, so the message names it.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
