// Stand-in for uCrop's GestureCropImageView: the crop view with its gesture switches (no gestures are handled).
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

public class GestureCropImageView extends CropImageView {
    private boolean mIsRotateEnabled = true;

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        mIsRotateEnabled = rotateEnabled;
    }
}
