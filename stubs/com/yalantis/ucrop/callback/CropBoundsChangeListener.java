// Stand-in for uCrop's CropBoundsChangeListener: the crop view tells its new aspect ratio.
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
