/*
 * Holds the views of the AI feature screen, each passed in once through the constructor and kept
 * in a final field, with getRoot giving back the ConstraintLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendevel.artgenerator.widgets.WaveLayout;

/**
 * Views of feature_image_ai, the screen of the AI features (ImageAiFeature builds it in
 * createBinding).
 */
public final class ImageAiBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final HeaderBinding header;
    public final ImageView failureIv;
    public final LinearLayout failureLayout;
    public final WaveLayout generateLayout;
    /**
     * ActionClickListener reads this view's drawable to share the picture, and loads either the
     * stored bitmap or the generated result into it.
     */
    public final ImageView pictureIv;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView saveTv;
    public final TextView shareTv;
    public final LinearLayout successLayout;
    public final ImageView triggerIv;
    public final TextView tryAgain;

    /**
     * Parameters come in the same order as the fields. The three ImageViews, the three TextViews
     * and the two LinearLayouts share types, so swapping two of them still compiles and only shows
     * up as the wrong view at run time.
     */
    public ImageAiBinding(ConstraintLayout root, HeaderBinding header, ImageView failureIv,
            LinearLayout failureLayout, WaveLayout generateLayout, ImageView pictureIv, ProgressBar progressBar,
            RecyclerView recyclerView, TextView saveTv, TextView shareTv, LinearLayout successLayout,
            ImageView triggerIv, TextView tryAgain) {
        this.root = root;
        this.header = header;
        this.failureIv = failureIv;
        this.failureLayout = failureLayout;
        this.generateLayout = generateLayout;
        this.pictureIv = pictureIv;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.saveTv = saveTv;
        this.shareTv = shareTv;
        this.successLayout = successLayout;
        this.triggerIv = triggerIv;
        this.tryAgain = tryAgain;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
