package app.art.actions;

import android.widget.Toast;

import app.adconfig.AdHandlerProvider;
import ixdaTec.AdEventHandler;
import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import app.adshow.CoroutineLauncher;
import app.fenvalio.remote.Failure;
import app.fenvalio.remote.LoadingState;
import app.fenvalio.remote.RemoteResult;
import app.fenvalio.remote.Success;
import app.attrs.StringRes;
import app.core.ConfigKeyHolder;
import app.core.UnitValue;
import app.functions.UnaryFunction;
import app.lambdas.ArityLambda;
import app.result.ResultStatus;

import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.ui.art.ImageStyleFeature;

/**
 * Action 0 handles a generation result. Any other action handles a save result by running
 * StyleTask through the ad launcher.
 */
public final class ImageStyleCallback extends ArityLambda implements UnaryFunction {

    public final int action;
    public final ImageStyleFeature feature;

    public ImageStyleCallback(ImageStyleFeature originalFeature, int action) 
    {
        this.action = action;
        // Arity 1 matches the single argument invoke takes.
        super(1);
        this.feature = originalFeature;
    }
    
    public final void handleResult(RemoteResult s) {
        switch (action) 
        {
        
            case 0: {
                ImageStyleFeature feature = (ImageStyleFeature) this.feature;
                if (s instanceof Success) {
                    GenerateResult generateResult = (GenerateResult)((Success) s).data;
                    ResultStatus status = ResultStatus.SUCCESSFUL;
                    feature.showResult(status, generateResult);
                    return;
                } else if (s instanceof Failure) {
                    Failure failure = (Failure) s;
                    // Every failure shows the failure state first. Codes 1025 and 1028 show the
                    // no-faces toast and 1027 the low-resolution toast, and all three close the
                    // screen.
                    feature.showResult(ResultStatus.FAILURE, null);
                    int i = failure.code;
                    if (i == 1025 || i == 1028) {
                        Toast.makeText(feature.context(), StringRes.no_faces_detected, Toast.LENGTH_SHORT).show();
                        feature.finish();
                        return;
                    } else if (i == 1026) {
                        Toast.makeText(feature.context(), StringRes.generation_limit, Toast.LENGTH_SHORT).show();
                        return;
                    } else if (i == 1027) {
                        Toast.makeText(feature.context(), StringRes.resolution_too_low, Toast.LENGTH_SHORT).show();
                        feature.finish();
                        return;
                    } else {
                        return;
                    }
                } else if (s instanceof LoadingState) {
                    return;
                } else {
                    return;
                }
            }
            default: {
                if (s instanceof Success) {
                    String data = (String)((Success) s).data;
                    ConfigKeyHolder defaultContext = AdManager.defaultContext;
                    AdEventHandler adEventHandler = AdHandlerProvider.getHandler();
                    StyleTask task = new StyleTask(feature, 0);
                    // The task runs under the SAVED_IMAGE ad slot. Failures and loading states on
                    // this path produce no feedback.
                    CoroutineLauncher.runWithAd(adEventHandler, AdSlot.SAVED_IMAGE, feature, null, 0, task, null, 92);
                    return;
                } else if (s instanceof Failure) {
                    Failure failure = (Failure) s;
                    return;
                } else if (s instanceof LoadingState) {
                    return;
                } else {
                    return;
                }
            }
}
}

    /**
     * Both actions route through handleResult and return the Unit instance. An argument that is
     * not a RemoteResult throws ClassCastException.
     */
    @Override    
    public final Object invoke(Object obj) 
    {
        switch (action)
        {
            case 0:
                handleResult((RemoteResult)obj);
                return UnitValue.INSTANCE;
            default:
                handleResult((RemoteResult)obj);
                return UnitValue.INSTANCE;
        }
        
    }
}
