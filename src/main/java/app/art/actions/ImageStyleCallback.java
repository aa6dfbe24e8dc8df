/*
 * Receives an ApiResult as a one-argument Kotlin function and reacts to it on the
 * ImageStyleFeature screen. With action 0, a success carrying a GenerateResult is shown as
 * successful. A failure is shown as failed, and depending on its code it may also show a toast and
 * close the screen. Any other action responds only to success, by asking AdManager to load and
 * show an ad in the SAVED_IMAGE slot with a StyleTask. Loading states and other result types do
 * nothing in either mode.
 */
package app.art.actions;

import android.widget.Toast;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import app.fenvalio.remote.Failure;
import app.fenvalio.remote.LoadingState;
import app.fenvalio.remote.ApiResult;
import app.fenvalio.remote.Success;
import app.attrs.StringRes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.model.ResultStatus;

import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.ui.art.ImageStyleFeature;

public final class ImageStyleCallback extends Lambda implements Function1 {

    public final int action;
    public final ImageStyleFeature feature;

    public ImageStyleCallback(ImageStyleFeature feature, int action) 
    {
        // Arity one, matching the single-argument invoke of Function1.
        super(1);
        this.action = action;
        this.feature = feature;
    }
    
    public final void handleResult(ApiResult result) {
        switch (action) 
        {
        
            case 0: {
                if (result instanceof Success) {
                    // The success model is cast to GenerateResult, so a Success carrying another
                    // type throws ClassCastException.
                    GenerateResult generateResult = (GenerateResult)((Success) result).model;
                    feature.showState(ResultStatus.SUCCESSFUL, generateResult);
                    return;
                } else if (result instanceof Failure) {
                    Failure failure = (Failure) result;
                    // The failure state is shown before the code is inspected, so it appears even
                    // for codes that get no toast.
                    feature.showState(ResultStatus.FAILURE, null);
                    int code = failure.code;
                    // Codes 1025 and 1028 share a toast and close the screen, 1026 shows its toast
                    // but keeps the screen open, and 1027 shows its toast and closes. Any other
                    // code stops at the failure state.
                    if (code == 1025 || code == 1028) {
                        Toast.makeText(feature.getContext(), StringRes.no_faces_detected, Toast.LENGTH_SHORT).show();
                        feature.finish();
                        return;
                    } else if (code == 1026) {
                        Toast.makeText(feature.getContext(), StringRes.generation_limit, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (code == 1027) {
                        Toast.makeText(feature.getContext(), StringRes.resolution_too_low, Toast.LENGTH_SHORT).show();
                        feature.finish();
                        return;
                    } else {
                        return;
                    }
                } else if (result instanceof LoadingState) {
                    return;
                } else {
                    return;
                }
            }
            default: {
                if (result instanceof Success) {
                    String data = (String)((Success) result).model;
                    AdManager adManager = AdManager.Companion.getInstance();
                    StyleTask task = new StyleTask(feature, 0);
                    // StyleTask goes in as one callback, and a lambda that only returns Unit goes
                    // in as another.
                    adManager.loadAndShow(AdSlot.SAVED_IMAGE, feature, null, 1, true, task, () -> Unit.INSTANCE);
                    return;
                } else if (result instanceof Failure) {
                    return;
                } else if (result instanceof LoadingState) {
                    return;
                } else {
                    return;
                }
            }
}
}

    /**
     * Both actions route through handleResult and return the Unit instance. An argument that is
     * not an ApiResult throws ClassCastException.
     */
    @Override    
    public final Object invoke(Object result) 
    {
        switch (action)
        {
            case 0:
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
            default:
                handleResult((ApiResult) result);
                return Unit.INSTANCE;
        }
        
    }
}
