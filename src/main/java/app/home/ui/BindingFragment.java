/*
 * Base for fragments whose view comes from a binding built on the first onCreateView and reused
 * across view recreation. onAttach stores the context for subclasses. onCreateView detaches the
 * cached root from any old parent and runs initViews then onViewReady. onDestroy calls
 * AppUtils.unregister with this fragment before the framework teardown.
 */
package app.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.media.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingFragment<T extends ViewBinding> extends Fragment {
    public View rootView;
    public Context context;
    public T binding;

    public abstract void initViews();

    public void onViewReady() {}

    public final T getBinding() {
        T t = binding;
        if (t != null) {
            return t;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Binding and root are kept for the fragment's whole life, so the hooks run again on the
        // same views each time the view is recreated.
        if (this.rootView == null) {
            this.binding = (T) createBinding(container);
            this.rootView = getBinding().getRoot();
        }
        View view = this.rootView;
        ViewParent parent = view != null ? view.getParent() : null;
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // A view can belong to only one parent, so the cached root is removed from its previous
        // container before being returned.
        if (viewGroup != null) {
            viewGroup.removeView(this.rootView);
        }
        initViews();
        onViewReady();
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        AppUtils.unregister(this);
        super.onDestroy();
    }

    public abstract ViewBinding createBinding(ViewGroup container);
}
