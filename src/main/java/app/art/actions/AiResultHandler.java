/*
 * Turns an API result delivered to a Kotlin one-argument callback into UI actions on an
 * ImageAiFeature, with the type field choosing between two behaviors. For type 0, a successful
 * GenerateResult is stored on the feature, shared, and the feature is closed. A type 0 failure
 * records the FAILURE state, shows a toast for known error codes and still shares. Any other type
 * reacts to success by loading and showing an ad in the saved-image slot, and loading states
 * change nothing in either branch.
 */
package app.art.actions;

import android.widget.Toast;

import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.ui.art.ImageAiFeature;

import app.R;
import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import app.model.ResultStatus;
import app.fenvalio.remote.Failure;
import app.fenvalio.remote.LoadingState;
import app.fenvalio.remote.ApiResult;
import app.fenvalio.remote.Success;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AiResultHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in onResult; the constructor stores it unchanged, so one class serves
     * both callbacks.
     */
    public final int type;
    public final ImageAiFeature feature;

    public AiResultHandler(ImageAiFeature feature, int type) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.type = type;
        this.feature = feature;
    }

    public final void onResult(ApiResult result) {
        switch (type) {
            case 0:
                // Throws if the callback delivers null, before any instanceof check runs.
                Intrinsics.checkNotNull(result);
                if (result instanceof Success) {
                    // The Success payload must be a GenerateResult here, or the cast throws
                    // ClassCastException.
                    GenerateResult generateResult = (GenerateResult) ((Success) result).model;
                    feature.setState(ResultStatus.SUCCESSFUL, generateResult);
                    ImageAiFeature.shareResult(feature);
                    feature.finish();
                } else if (result instanceof Failure) {
                    Failure failure = (Failure) result;
                    feature.setState(ResultStatus.FAILURE, null);
                    // Codes 1025 and 1028 share one message; an unlisted code shows no toast but
                    // still reaches shareResult below.
                    switch (failure.code) {
                        case 1025:
                        case 1028:
                            Toast.makeText(feature.getContext(), R.string.no_faces_detected, Toast.LENGTH_SHORT).show();
                            break;
                        case 1026:
                            Toast.makeText(feature.getContext(), R.string.generation_limit, Toast.LENGTH_SHORT).show();
                            break;
                        case 1027:
                            Toast.makeText(feature.getContext(), R.string.resolution_too_low, Toast.LENGTH_SHORT).show();
                            break;
                        default:
                            break;
                    }
                    ImageAiFeature.shareResult(feature);
                } else {
                    boolean isLoading = result instanceof LoadingState;
                }
                return;
            default:
                Intrinsics.checkNotNull(result);
                if (result instanceof Success) {
                    String value = (String) ((Success) result).model;
                    AdManager adManager = AdManager.Companion.getInstance();
                    AiFeatureAction action = new AiFeatureAction(feature, 0);
                    // AiFeatureAction with type 0 is handed to the ad manager as its action; the
                    // trailing lambda only returns Unit.
                    adManager.loadAndShow(AdSlot.SAVED_IMAGE, feature, null, 1, true, action, () -> Unit.INSTANCE);
                } else if (result instanceof Failure) {
                } else {
                    boolean isLoading = result instanceof LoadingState;
                }
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        // Both branches delegate to onResult, which switches on type itself, and return Unit as
        // Function1 requires; a non-ApiResult argument fails the cast.
        switch (type) {
            case 0:
                onResult((ApiResult) result);
                return unit;
            default:
                onResult((ApiResult) result);
                return unit;
        }
    }
}
