/*
 * Adapts AdMob listener callbacks to two kinds of receivers, chosen by kind. With kind 0, clicks
 * and impressions go to a BaseAdLoader target along with the Advertise payload. A load failure
 * with kind 0 is reported through AdManager as an Unmatched event for the AdSlot held in callback.
 * With any other kind, target is an optional AdListener that receives the forwarded call, and a
 * load failure also resumes the Continuation held in callback with null. Closed, loaded and opened
 * events are forwarded only when kind is 1; every other kind falls through to the base AdListener.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import ixdaTec.AdManager;
import ixdaTec.AdSource;
import ixdaTec.AdEventType;
import ixdaTec.AdEvent;
import ixdaTec.AdSlot;
import ixdaTec.Advertise;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AdListenerProxy extends AdListener {

    /**
     * Routing selector: 0 means target is a BaseAdLoader and payload an Advertise; every other
     * value means target is a nullable AdListener.
     */
    public final int kind;

    public final Object target;

    public final Object payload;

    /**
     * Holds an AdSlot for kind 0 and a Continuation for other kinds; the casts in onAdFailedToLoad
     * throw ClassCastException if it holds another non-null type.
     */
    public final Object callback;

    public AdListenerProxy(Object target, Object payload, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 0:
                ((BaseAdLoader) target).onAdClicked((Advertise) payload);
                return;
            default:
                AdListener adListener = (AdListener) target;
                if (adListener != null) {
                    adListener.onAdClicked();
                }
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (kind) {
            case 1: {
                AdListener adListener = (AdListener) target;
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                return;
            }
            default:
                // Kind 0, and any kind other than 1, leaves close events to the base listener.
                super.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(error, "p0");
                String tag = ((BaseAdLoader) target).tag;
                AdSlot adSlot = (AdSlot) callback;
                Objects.toString(adSlot);
                error.toString();

                // Throws if callback is null, before anything is reported.
                Intrinsics.checkNotNullParameter(adSlot, "advertiseId");
                AdManager manager = AdManager.Companion.getInstance();
                AdSource source = AdSource.ADVERTISE;
                AdEventType adEventType = AdEventType.Unmatched;

                String message = error.getMessage();
                // A null message from the SDK throws here, so no event is sent for that failure.
                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                AdEvent event = new AdEvent(adSlot, adEventType, null, message);
                manager.reportInBackground(source, event);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(error, "adError");
                AdListener adListener = (AdListener) target;
                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
                // For non-zero kinds, payload must be a NativeAdLoader, or this cast fails after
                // target has already been told of the failure.
                String tag = ((NativeAdLoader) payload).tag;

                error.getMessage();
                // Resume the waiting loader with no ad
                Continuation continuation = (Continuation) callback;
                try {
                    // Any exception from resuming, for example from a continuation already resumed
                    // by another callback, is swallowed so the SDK callback returns normally.
                    continuation.resumeWith(null);
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 0:
                ((BaseAdLoader) target).onAdImpression((Advertise) payload);
                return;
            default:
                AdListener adListener = (AdListener) target;
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 1: {
                AdListener adListener = (AdListener) target;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                return;
            }
            default:
                super.onAdLoaded();
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (kind) {
            case 1: {
                AdListener adListener = (AdListener) target;
                if (adListener != null) {
                    adListener.onAdOpened();
                }
                return;
            }
            default:
                super.onAdOpened();
                return;
        }
    }
}
