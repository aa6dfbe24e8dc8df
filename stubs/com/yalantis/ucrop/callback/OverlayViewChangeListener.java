// Stand-in for uCrop's OverlayViewChangeListener: the overlay tells its new crop rectangle.
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
