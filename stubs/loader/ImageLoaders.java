// The code's name for Coil's Context.imageLoader (a renamed copy in the original build, served under no registry by
// this name): hands on to the served Coil.
package loader;

import android.content.Context;

import coil.Coil;
import coil.ImageLoader;

public final class ImageLoaders {
    private ImageLoaders() {
    }

    public static ImageLoader create(Context context) {
        return Coil.imageLoader(context);
    }
}
