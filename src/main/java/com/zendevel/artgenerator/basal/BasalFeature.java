/*
 * Base activity for screens built on a ViewBinding. In onCreate it takes the binding from
 * createBinding, shows its root and makes the status bar transparent with content drawn beneath
 * it. It then calls setupViews, init and onViewReady in that order and attaches a back handler if
 * a back_iv view exists. When the activity is attached to a window, each content child is pushed
 * below the status bar unless needsStatusBarPadding returns false. On destroy, the activity is
 * passed to an unregister helper before the superclass teardown runs.
 */
package com.zendevel.artgenerator.basal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.ViewGroupKt;
import androidx.fragment.app.FragmentActivity;

import com.zendevel.artgenerator.ui.art.ImageCreatingFeature;

import org.greenrobot.eventbus.EventBus;

import androidx.viewbinding.ViewBinding;

import app.attrs.ViewIds;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BasalFeature<T extends ViewBinding> extends FragmentActivity {
    public Context context;
    public ViewBinding binding;
    public final String simpleName = getClass().getSimpleName();

    /**
     * Throws through Intrinsics, with the label mCtx, if it is called before onCreate stores the
     * context.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCtx");
            throw null;
        }
        return context;
    }

    /**
     * Throws if it is called before onCreate sets the binding. The cast to T is unchecked, so
     * createBinding must return the subclass's own binding type.
     */
    public final T getBinding() {
        ViewBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return (T) binding;
    }

    public abstract ViewBinding createBinding();

    public abstract void setupViews();

    public void init() {
    }

    public void onViewReady() {
    }

    // Registers this activity's @Subscribe methods on the event bus unless it is already registered.
    public final void register() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public boolean needsStatusBarPadding() {
        // By default, ImageCreatingFeature screens are the only ones that skip the top padding.
        return !(this instanceof ImageCreatingFeature);
    }

    // Pushes each content child below the status bar.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (needsStatusBarPadding()) {
            ViewGroup group = (ViewGroup) findViewById(android.R.id.content);
            Intrinsics.checkNotNull(group);
            for (Iterator iterator = ViewGroupKt.getChildren(group).iterator(); iterator.hasNext(); ) {
                View view = (View) iterator.next();
                Intrinsics.checkNotNullParameter(view, "view");
                int paddingLeft = view.getPaddingLeft();
                Resources system = Resources.getSystem();
                // If the platform dimen is not found, the identifier is 0 and the top padding
                // becomes 0. The existing top padding is replaced, not added to, while left, right
                // and bottom are kept.
                int identifier = system.getIdentifier("status_bar_height", "dimen", "android");
                view.setPadding(paddingLeft, identifier == 0 ? 0 : system.getDimensionPixelSize(identifier),
                        view.getPaddingRight(), view.getPaddingBottom());
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both context and binding must be set before setContentView and the subclass hooks run,
        // because getBinding throws while binding is null.
        context = this;
        binding = createBinding();
        setContentView(getBinding().getRoot());

        Window window = getWindow();
        if (window != null) {
            window.setStatusBarColor(Color.TRANSPARENT);
            // Content lays out under the transparent status bar. That is why onAttachedToWindow
            // pads the children.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        setupViews();
        init();
        onViewReady();

        // A screen with no back_iv view gets no back handler.
        View view = findViewById(ViewIds.back_iv);
        if (view != null) {
            view.setOnClickListener(new listener.BackClickListener(this, 5));
        }
    }

    @Override
    public void onDestroy() {
        app.media.AppUtils.unregister(this);
        super.onDestroy();
    }
}
