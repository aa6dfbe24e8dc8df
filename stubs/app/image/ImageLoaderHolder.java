// The code's name for Coil's Context.imageLoader (Coil.imageLoader, a renamed copy in the original build, served under no
// registry by this name): hands on to the served Coil.
package app.image;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaderHolder {
    private ImageLoaderHolder() {
    }

    public static ImageLoader imageLoader(Context context) {
        return Coil.imageLoader(context);
    }
}
