package status;

import com.zendevel.artgenerator.ui.art.ImageResultFeature;

import app.art.actions.ResultFeatureAction;
import app.fenvalio.remote.Success;
import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observes the result screen's save state. A finished save (Success) shows the SAVED_IMAGE
 * interstitial; once it is dismissed ResultFeatureAction 0 closes the screen and posts 212. The
 * int names the lambda (4); it has no other kind.
 */
public final class StatusCallback extends Lambda implements Function1 {
    public final ImageResultFeature feature;

    public StatusCallback(ImageResultFeature feature, int kind) {
        super(1);
        this.feature = feature;
    }

    @Override
    public final Object invoke(Object state) {
        if (state instanceof Success) {
            AdManager.Companion.getInstance().loadAndShow(AdSlot.SAVED_IMAGE, feature, null, 1, true,
                    new ResultFeatureAction(feature, 0), () -> Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
