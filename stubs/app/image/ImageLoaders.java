// The code's name for Coil's Context.imageLoader (a renamed copy in the original build, served under no registry by
// this name): hands on to the served Coil.
package app.image;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader get(Context context) {
        return Coil.imageLoader(context);
    }
}
