// The code's name for androidx.core's Drawable.toBitmap() (a renamed copy in the original build, served under no registry
// by this name): hands on to the served core-ktx with its defaults (intrinsic size, no config).
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

public final class BitmapConverter {
    private BitmapConverter() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
