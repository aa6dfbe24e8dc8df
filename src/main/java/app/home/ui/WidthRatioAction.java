/*
 * Window layout action that sets the width to a fraction of the display width, for use with
 * BaseDialogFragment.applyWindowAttributes.
 */
package app.home.ui;

import android.content.res.Resources;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidthRatioAction extends Lambda implements Function1 {
    public final float ratio;

    public WidthRatioAction(float ratio) {
        super(1);
        this.ratio = ratio;
    }

    @Override
    public final Object invoke(Object params) {
        WindowManager.LayoutParams it = (WindowManager.LayoutParams) params;
        Intrinsics.checkNotNullParameter(it, "it");
        // A ratio of 0.8 on a 1080 px display gives (int)(1080 * 0.8) = 864 px; the height is left
        // as it was.
        it.width = (int) (((float) Resources.getSystem().getDisplayMetrics().widthPixels) * this.ratio);
        return Unit.INSTANCE;
    }
}
