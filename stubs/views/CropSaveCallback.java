// The code's name for androidx.viewbinding.ViewBindings (a renamed copy in the original build, served under no
// registry by this name): hands on to ViewBindings.findChildViewById (stubs/androidx/viewbinding). Only the members the
// code calls; the id comes first in these names.
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class CropSaveCallback {
    private CropSaveCallback() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
