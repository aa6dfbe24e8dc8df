/*
 * Builds the policy screen's binding from its two text views. It then gives the agree text view a
 * debounced click listener that runs action 1 with this screen.
 */
package com.zendevel.artgenerator.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.attrs.LayoutIds;
import app.attrs.ViewIds;
import app.databinding.TextPairOnlyBinding;

import com.zendevel.artgenerator.basal.BasalFeature;

import ui.clicks.DebouncedClickListener;

/**
 * The privacy policy screen, shown at start until the policy is accepted: "agree" saves the
 * acceptance and goes on (DebouncedClickListener action 1).
 */
public final class PolicyFeature extends BasalFeature<TextPairOnlyBinding> {
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(LayoutIds.feature_policy, null, false);
        // findChildViewById returns null when the id is absent. Neither lookup here is checked
        // before the binding is built.
        TextView policyTv = ViewBindings.findChildViewById(root, ViewIds.policy_tv);
        TextView agreeTv = ViewBindings.findChildViewById(root, ViewIds.agree_tv);
        return new TextPairOnlyBinding(policyTv, agreeTv, (ConstraintLayout) root);
    }

    @Override
    public final void setupViews() {
        TextView agreeTv = getBinding().agreeTv;
        // The listener receives both the view and this screen, and action number 1 selects what it
        // does.
        agreeTv.setOnClickListener(new DebouncedClickListener(agreeTv, this, 1));
    }
}
