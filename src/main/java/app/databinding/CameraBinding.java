/*
 * Holds the views of one layout: a PreviewView, four ImageViews, a TextView and the
 * ConstraintLayout root that getRoot returns. The constructor only stores the references it is
 * given. It does no lookup and no null check, so a null argument stays null in its field until
 * code reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CameraBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView openAlbum;

    public final ImageView takePicture;

    public final ImageView flashIv;

    public final PreviewView previewView;

    public final ImageView switchLens;

    public final TextView tipsTv;

    /**
     * flashIv comes before openAlbum in the arguments. With four ImageView parameters, a
     * mixed-up order compiles and binds the wrong view.
     */
    public CameraBinding(ConstraintLayout rootView, ImageView flashIv, ImageView openAlbum,
    PreviewView previewView, ImageView switchLens, ImageView takePicture, TextView tipsTv) {
        // Fields are assigned in parameter order, not in declaration order, so compare each
        // assignment with the parameter list.
        this.rootView = rootView;
        this.flashIv = flashIv;
        this.openAlbum = openAlbum;
        this.previewView = previewView;
        this.switchLens = switchLens;
        this.takePicture = takePicture;
        this.tipsTv = tipsTv;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
