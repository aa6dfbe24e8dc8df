package app.media;

import android.content.res.Resources;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * Outlines {@link #view} as a rect with corners rounded by {@link #cornerRadiusDp} dp.
 */
public final class RoundRectOutlineProvider extends ViewOutlineProvider {
    public final View view;
    public final int cornerRadiusDp;

    /**
     * @param imageView The {@link ImageView} whose size defines the round rect.
     */
    public RoundRectOutlineProvider(ImageView imageView) {
        this.view = imageView;
        this.cornerRadiusDp = 8;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (outline == null) {
            return;
        }

        // Size comes from the stored view, not the view argument. The radius uses system display
        // density rounded to nearest: 8 dp at density 1.33 is 10.64, which becomes 11 px.
        outline.setRoundRect(
                /* left= */ 0,
                /* top= */ 0,
                /* right= */ this.view.getWidth(),
                /* bottom= */ this.view.getHeight(),
                /* radius= */ (int) (cornerRadiusDp
                        * Resources.getSystem().getDisplayMetrics().density
                        + 0.5f));
    }
}
