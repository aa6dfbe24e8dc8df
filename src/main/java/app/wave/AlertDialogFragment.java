/*
 * Shows a one-button alert whose message, button text and optional icon come from the fragment's
 * arguments. Each value is wrapped in a lazy ArgumentValueProvider, so the bundle is read on first
 * use in initViews, after the binding exists. createBinding inflates the layout and resolves the
 * three child views, initViews fills them, and onViewReady attaches the click handler to the
 * button text view. valueProvider is a public, replaceable callback.
 */
package app.wave;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import attrs.Layouts;
import app.attrs.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.databinding.TextPairBinding;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

import listeners.ClickAction;

import app.home.ui.BaseDialogFragment;
import app.home.ui.WidthRatioAction;


public final class AlertDialogFragment extends BaseDialogFragment<TextPairBinding> {
    public final Lazy iconProvider;
    public final Lazy buttonProvider;
    public final Lazy messageProvider;

    /**
     * Public and mutable so that a caller can assign its own Function0 after construction.
     */
    public Function0 valueProvider;

    public AlertDialogFragment() {
        // Kind 2 reads the message, 0 the button text and 1 the icon resource id.
        ArgumentValueProvider provider = new ArgumentValueProvider(this, 2);
        // lazy defers the bundle read until the first getValue, so arguments set after the
        // constructor runs are still seen, and each value is computed once and then cached.
        messageProvider = LazyKt.lazy(provider);
        provider = new ArgumentValueProvider(this, 0);
        buttonProvider = LazyKt.lazy(provider);
        provider = new ArgumentValueProvider(this, 1);
        iconProvider = LazyKt.lazy(provider);
        // Until replaced, valueProvider yields Unit.INSTANCE.
        valueProvider = DefaultValueProvider.INSTANCE;
    }

    @Override
    public final TextPairBinding createBinding(ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the returned binding
        // root is attached elsewhere.
        View root = getLayoutInflater().inflate(Layouts.dialog_alert, parent, false);
        int id = ViewIds.alert_iv;
        // Each required view is looked up in turn, and the first one missing throws a
        // NullPointerException that carries that id's resource name.
        ImageView alertIv = (ImageView) ViewBindings.findChildViewById(root, id);
        if (alertIv == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.message_tv;
        TextView messageTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (messageTv == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = ViewIds.ok_tv;
        TextView okTv = (TextView) ViewBindings.findChildViewById(root, id);
        if (okTv == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The layout's root view must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new TextPairBinding(alertIv, messageTv, okTv, (ConstraintLayout) root);
        }
    }

    @Override
    public final void initViews() {
        // Hands a 0.78 width ratio to the base class's window setup before any content is filled
        // in.
        applyWindowAttributes(new WidthRatioAction(0.78f));
        // The icon is only shown when a drawable resource was passed
        if (((Number) iconProvider.getValue()).intValue() > 0) {
            TextPairBinding textPairBinding = getBinding();
            int resId = ((Number) iconProvider.getValue()).intValue();
            textPairBinding.alertIv.setImageResource(resId);
            ImageView imageView = getBinding().alertIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "alertIv");
            // Without an icon (below) the view is GONE and takes no space.
            imageView.setVisibility(View.VISIBLE);
        } else {
            ImageView imageView = getBinding().alertIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "alertIv");
            imageView.setVisibility(View.GONE);
        }
        // Both text providers return "" rather than null when the key is absent, so these views
        // are cleared rather than left with layout text.
        getBinding().messageTv.setText((String) messageProvider.getValue());
        getBinding().okTv.setText((String) buttonProvider.getValue());
    }

    @Override
    public final void onViewReady() {
        TextPairBinding textPairBinding = getBinding();
        ClickAction clickAction = new ClickAction(this, 8);
        textPairBinding.okTv.setOnClickListener(clickAction);
    }
}
