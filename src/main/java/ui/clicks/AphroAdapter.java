/*
 * Binds each StyleType card in the styles list. It sets the card's image, picks the name string
 * from the enum ordinal, gives every card but the last a 16 dp bottom margin, and attaches a
 * ThrottledImageClickListener. At position 0 it also shows a bobbing finger hint until
 * ActivityTracker.hintSeen is set, and keeps the running animator in fingerAnimator so that a
 * later bind can stop it. createBinding inflates item_aphro and builds the AphroItemBinding that
 * bindItem receives.
 */
package ui.clicks;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.attrs.R;
import app.databinding.AphroItemBinding;
import app.home.ui.BaseListAdapter;
import app.media.ActivityTracker;

import shimmer.AnimatedViewListener;

import styles.StyleType;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class AphroAdapter extends BaseListAdapter {
    /**
     * Click callback for a card. AphroAdapterProvider sets it to UnitFunction, and
     * StylesFragment.onViewReady swaps in a FragmentClickHandler.
     */
    public Function1 clickListener;
    /** The finger's animator: the next bind of position 0 cancels it before it starts another. */
    public ValueAnimator fingerAnimator;

    @Override
    public final void bindItem(RecyclerView.ViewHolder holder, ViewBinding binding, Object item, int position) {
        AphroItemBinding itemBinding = (AphroItemBinding) binding;
        StyleType model = (StyleType) item;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        Intrinsics.checkNotNullParameter(model, "model");
        View view = itemBinding.fingerIv;
        Intrinsics.checkNotNullExpressionValue(view, "fingerIv");
        // Cancelling first stops a rebind of the first card from leaving the old animator running
        // beside the new one; other positions leave it alone.
        if (position == 0 && fingerAnimator != null) {
            fingerAnimator.cancel();
        }
        // The finger shows only at position 0 and only until hintSeen is set.
        view.setVisibility((ActivityTracker.INSTANCE.hintSeen || position != 0) ? View.GONE : View.VISIBLE);
        if (view.getVisibility() == View.VISIBLE) {
            float[] offsets = new float[2];
            offsets[0] = 0.0f;
            Float distanceDp = Float.valueOf(10.0f);
            // Converts 10 dp to pixels with rounding: at density 2.0 this is 10 × 2.0 + 0.5 =
            // 20.5.
            float pixels = 10.0f * Resources.getSystem().getDisplayMetrics().density + 0.5f;
            // distanceDp is a Float, so the Float branch is taken and the animation runs from 0 to
            // the unrounded pixel value, 20.5 in that example.
            offsets[1] = ((Number) ((Object) distanceDp instanceof Integer ? Integer.valueOf((int) pixels) : Float.valueOf(pixels))).floatValue();
            ValueAnimator animator = ValueAnimator.ofFloat(offsets);
            animator.setDuration(500L);
            // Repeating without end in reverse, the finger bobs back and forth every 500 ms.
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.addUpdateListener(new AnimatedViewListener(view, 1));
            animator.start();
            fingerAnimator = animator;
        }
        ImageView imageView = itemBinding.aphroIv;
        Intrinsics.checkNotNullExpressionValue(imageView, "aphroIv");
        // Only the last card keeps a zero bottom margin, so no gap follows it.
        int lastPosition = getItemCount() - 1;
        Float bottomMargin = Float.valueOf(0.0f);
        if (position != lastPosition) {
            Float marginDp = Float.valueOf(16.0f);
            // For 16 dp at density 3.0 this is 48.5, which intValue below truncates to 48 px.
            bottomMargin = Float.valueOf(marginDp.floatValue() * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        }
        int bottomPx = bottomMargin.intValue();
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // If the image's layout params carry no margins, the margin step is skipped and the params
        // stay as they were.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        if (marginLayoutParams != null) {
            // Left, top and right margins are read and written back unchanged, so only the bottom
            // margin changes.
            int leftMargin = marginLayoutParams.leftMargin;
            int topMargin = marginLayoutParams.topMargin;
            int rightMargin = marginLayoutParams.rightMargin;
            marginLayoutParams.leftMargin = leftMargin;
            marginLayoutParams.topMargin = topMargin;
            marginLayoutParams.rightMargin = rightMargin;
            marginLayoutParams.bottomMargin = bottomPx;
            imageView.setLayoutParams(marginLayoutParams);
        }
        imageView.setImageResource(model.imageRes);
        // Ordinals 0 to 3 map to the four name strings; any further StyleType constant would throw
        // NoWhenBranchMatchedException here.
        int ordinal = model.ordinal();
        int nameRes;
        if (ordinal == 0) {
            nameRes = R.string.cartoon_face;
        } else if (ordinal == 1) {
            nameRes = R.string.art_style;
        } else if (ordinal == 2) {
            nameRes = R.string.swap_gender;
        } else if (ordinal == 3) {
            nameRes = R.string.age_prediction;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        itemBinding.nameTv.setText(nameRes);
        imageView.setOnClickListener(new ThrottledImageClickListener(imageView, this, model));
    }

    /**
     * Views are looked up in turn, and id holds the last id tried, so the exception names the
     * missing view. try_now_tv is checked for presence but not kept in the binding.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // attachToRoot is false because the RecyclerView adds the item view to itself.
        View root = layoutInflater.inflate(R.layout.item_aphro, viewGroup, false);
        int id = R.id.aphro_iv;
        ImageView aphroIv = (ImageView) ViewBindings.findChildViewById(root, id);
        if (aphroIv != null) {
            id = R.id.finger_iv;
            ImageView fingerIv = (ImageView) ViewBindings.findChildViewById(root, id);
            if (fingerIv != null) {
                id = R.id.name_tv;
                TextView nameTv = (TextView) ViewBindings.findChildViewById(root, id);
                if (nameTv != null) {
                    id = R.id.try_now_tv;
                    if (((TextView) ViewBindings.findChildViewById(root, id)) != null) {
                        return new AphroItemBinding((ConstraintLayout) root, aphroIv, fingerIv, nameTv);
                    }
                }
            }
        }
        // id still holds the id of the first view that was not found, so its resource name goes
        // into the message.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
