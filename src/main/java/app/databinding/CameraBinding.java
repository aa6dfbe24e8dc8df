package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CameraBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView backImage;

    public final ImageView captureButton;

    public final ImageView imageView;

    /**
     * PreviewView is the CameraX preview surface.
     */
    public final PreviewView previewView;

    public final ImageView overlayImage;

    public final TextView statusText;

    /**
     * imageView comes before backImage in the arguments. With four ImageView parameters, a
     * mixed-up order compiles and binds the wrong view.
     */
    public CameraBinding(ConstraintLayout rootView, ImageView imageView, ImageView backImage,
    PreviewView previewView, ImageView overlayImage, ImageView captureButton, TextView statusText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.backImage = backImage;
        this.previewView = previewView;
        this.overlayImage = overlayImage;
        this.captureButton = captureButton;
        this.statusText = statusText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
