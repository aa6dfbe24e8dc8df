/*
 * Builds the settings binding from the root LinearLayout and its four row text views. setupViews
 * wires only the share and privacy rows: share goes through DebouncedClickListener action 2, and
 * privacy opens PolicyFeature directly. The terms and feedback rows get no listener in this class.
 * Last, the SETTINGS_NATIVE ad is requested into the root layout.
 */
package com.zendevel.artgenerator.ui.settings;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.attrs.LayoutIds;
import app.attrs.ViewIds;
import app.databinding.FourTextBinding;

import com.zendevel.artgenerator.basal.BasalFeature;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import ui.clicks.DebouncedClickListener;

/**
 * Settings: share the app (DebouncedClickListener's share action), the privacy policy, terms of
 * use and feedback rows, and the SETTINGS_NATIVE ad. back_iv closes it.
 */
public final class SettingsFeature extends BasalFeature<FourTextBinding> {
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(LayoutIds.feature_settings, null, false);
        return new FourTextBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, ViewIds.share_tv),
                ViewBindings.findChildViewById(root, ViewIds.privacy_tv),
                ViewBindings.findChildViewById(root, ViewIds.terms_tv),
                ViewBindings.findChildViewById(root, ViewIds.feedback_tv));
    }

    @Override
    public final void setupViews() {
        AppCompatTextView shareTv = getBinding().shareTv;
        shareTv.setOnClickListener(new DebouncedClickListener(shareTv, this, 2));
        // Opens the same PolicyFeature activity that startup shows, so here its agree button again
        // runs action 1.
        getBinding().privacyTv.setOnClickListener(view -> startActivity(new Intent(getContext(), PolicyFeature.class)));
        // The whole root layout is passed as the ad's container.
        AdManager.Companion.getInstance().showInContainer(AdSlot.SETTINGS_NATIVE, this, this, getBinding().getRoot());
    }
}
