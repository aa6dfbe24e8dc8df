// The code's name for androidx.viewbinding.ViewBindings (a renamed copy in the original build, served under no
// registry by this name): hands on to ViewBindings.findChildViewById (stubs/androidx/viewbinding). Only the members the
// code calls; the id comes first in these names.
package E1i1l;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class lll1il1Ei1_2 {
    private lll1il1Ei1_2() {
    }

    /** findChildViewById */
    public static View eli1(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** lifecycleScope (androidx.lifecycle.LifecycleOwnerKt, merged into this class in the original build) */
    public static LifecycleCoroutineScope lll1elEeE(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
