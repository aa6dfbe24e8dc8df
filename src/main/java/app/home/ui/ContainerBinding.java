/*
 * View binding that holds a container and, on each getRoot call, makes a new empty View with the
 * container's context, so no two calls return the same view.
 */
package app.home.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerBinding implements ViewBinding {
    public final ViewGroup container;

    public ContainerBinding(ViewGroup viewGroup) {
        this.container = viewGroup;
    }

    @Override
    public final View getRoot() {
        Intrinsics.checkNotNullParameter(this.container, "$container");
        return new View(this.container.getContext());
    }
}
