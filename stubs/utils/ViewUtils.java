// The code's name for androidx.core's View.isVisible setter and Coil's ImageView.load (renamed copies merged into one
// class in the original build, served under no registry by this name): hands on to the served core-ktx and Coil.
package utils;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewKt;

import coil.Coil;
import coil.request.ImageRequest;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewKt.setVisible(view, visible);
    }

    public static void loadImage(int drawableRes, ImageView imageView) {
        Coil.imageLoader(imageView.getContext()).enqueue(
                new ImageRequest.Builder(imageView.getContext()).data(drawableRes).target(imageView).build());
    }
}
