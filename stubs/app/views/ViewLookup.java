// The code's name for androidx.viewbinding.ViewBindings and androidx.lifecycle's lifecycleScope (renamed copies merged
// into one class in the original build, served under no registry by this name): hands on to ViewBindings
// (stubs/androidx/viewbinding) and LifecycleOwnerKt. Only the members the code calls; the id comes first.
package app.views;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
