/*
 * Shows a row of selectable style choices, each one an image with a caption, and marks the
 * selected one with an overlay. createBinding builds a StyleItemBinding from the item_image_ai
 * layout. bindItem picks the image and caption by the model's runtime type. onBindViewHolder adds
 * or clears a foreground overlay by comparing the row's position with selectedPosition. The
 * overlay is set only while a row is bound, so code that changes selectedPosition must rebind both
 * the old and the new row for the highlight to move.
 */
package app.ui.photo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import app.databinding.StyleItemBinding;
import app.home.ui.BaseListAdapter;
import app.home.ui.BindingViewHolder;
import coil.ImageLoader;
import androidx.viewbinding.ViewBindings;
import coil.Coil;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import kotlin.collections.ArraysKt;
import styles.GenderStyle;
import styles.AgeStyle;
import styles.CartoonFaceStyle;
import styles.StyleOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StyleItemAdapter extends BaseListAdapter {
    /**
     * This is the position of the highlighted row. It starts at 0, so the first row carries the
     * overlay until the value is changed, and it is never checked against the item count.
     */
    public int selectedPosition;

    @Override
    public final void bindItem(RecyclerView.ViewHolder viewHolder, ViewBinding viewBinding, Object model, int position) {
        StyleItemBinding dataBinding = (StyleItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(dataBinding, "binding");
        Intrinsics.checkNotNullParameter(model, "model");
        // Models are tested in this order: cartoon face, age, gender, style option, then Bitmap.
        // The first four supply an image resource and a caption, while a Bitmap is itself the
        // image.
        boolean isCartoonFace = model instanceof CartoonFaceStyle;
        TextView textView = dataBinding.textView;
        ImageView imageView = dataBinding.imageView;
        if (isCartoonFace) {
            Intrinsics.checkNotNullExpressionValue(imageView, "styleIv");
            // The boxed Integer is passed to Coil as request data, so Coil treats it as a resource
            // ID to load.
            Integer imageRes = ((CartoonFaceStyle) model).imageRes;
            ImageLoader imgLoader = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(imageRes);
            builder.target(imageView);
            imgLoader.enqueue(builder.build());
            textView.setText(((CartoonFaceStyle) model).title);
        } else if (model instanceof AgeStyle) {
            Intrinsics.checkNotNullExpressionValue(imageView, "styleIv");
            Integer imageRes2 = ((AgeStyle) model).imageRes;
            ImageLoader imgLoader2 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder2 = new ImageRequest.Builder(imageView.getContext());
            builder2.data(imageRes2);
            builder2.target(imageView);
            imgLoader2.enqueue(builder2.build());
            // The caption is the age value converted with String.valueOf, so an age of 30 shows
            // "30".
            textView.setText(String.valueOf(((AgeStyle) model).age));
        } else if (model instanceof GenderStyle) {
            Intrinsics.checkNotNullExpressionValue(imageView, "styleIv");
            Integer imageRes3 = ((GenderStyle) model).imageRes;
            ImageLoader imgLoader3 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder3 = new ImageRequest.Builder(imageView.getContext());
            builder3.data(imageRes3);
            builder3.target(imageView);
            imgLoader3.enqueue(builder3.build());
            textView.setText(((GenderStyle) model).title);
        } else if (model instanceof StyleOption) {
            Intrinsics.checkNotNullExpressionValue(imageView, "styleIv");
            Integer imageRes4 = ((StyleOption) model).imageRes;
            ImageLoader imgLoader4 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder4 = new ImageRequest.Builder(imageView.getContext());
            builder4.data(imageRes4);
            builder4.target(imageView);
            imgLoader4.enqueue(builder4.build());
            textView.setText(((StyleOption) model).title);
        } else if (model instanceof Bitmap) {
            Intrinsics.checkNotNullExpressionValue(imageView, "styleIv");
            ImageLoader imgLoader5 = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder5 = new ImageRequest.Builder(imageView.getContext());
            builder5.data(model);
            builder5.target(imageView);
            // Coil takes a list of transformations; this single one rounds the Bitmap's corners
            // before it is displayed.
            RoundedCornersTransformation[] transformations = new RoundedCornersTransformation[1];
            // 4dp corner radius converted to pixels
            Number radiusDp = 4;
            float density = Resources.getSystem().getDisplayMetrics().density;
            // Adding 0.5 before the int cast rounds to the nearest pixel. At a system density of
            // 2.75, 4 × 2.75 + 0.5 = 11.5, which truncates to 11 px.
            float radius = (int) (radiusDp.floatValue() * density + 0.5F);
            transformations[0] = new RoundedCornersTransformation(radius);
            builder5.transformations(ArraysKt.toList(transformations));
            imgLoader5.enqueue(builder5.build());
            // A Bitmap model carries no text of its own, so it gets a fixed string resource as its
            // caption.
            textView.setText(R.string.original);
        } else {
            // Any other model clears both views, so a recycled row does not keep the previous
            // item's picture and caption.
            imageView.setImageDrawable(null);
            textView.setText("");
        }
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View root = layoutInflater.inflate(R.layout.item_image_ai, viewGroup, false);
        int id = R.id.style_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (imageView != null) {
            id = R.id.style_tv;
            TextView textView = (TextView) ViewBindings.findChildViewById(root, id);
            if (textView != null) {
                // The layout's root is cast to ConstraintLayout, so item_image_ai must have one as
                // its top-level view.
                return new StyleItemBinding((ConstraintLayout) root, imageView, textView);
            }
        }
        // At this point id holds the ID of the first view not found, so the message names that
        // view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // An empty payload list asks for a full bind, which is done by the base class. A non-empty
        // list skips that bind and only refreshes the overlay below.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        }
        View imageView = ((StyleItemBinding) holder.binding).imageView;
        Drawable drawable = null;
        // Every bind sets the foreground, using null for unselected rows, so a recycled view never
        // keeps an overlay from its earlier position. With selectedPosition 2, row 2 gets
        // cartoon_foreground and rows 0, 1 and 3 get none.
        if (position == this.selectedPosition) {
            Context context = this.context;
            // The base class's context field must be set before any row is bound; otherwise this
            // call throws and names the property mCtx.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mCtx");
                // This line is not reached, because the call above always throws.
                throw null;
            }
            drawable = ContextCompat.getDrawable(context, R.drawable.cartoon_foreground);
        }
        imageView.setForeground(drawable);
    }
}
