/*
 * Coroutine body that looks up the Google Play advertising ID and returns it as a String. It
 * yields an empty string when no app context is held, when the ID is null, or when the lookup
 * throws. invoke builds a fresh instance through create and runs invokeSuspend at once, so each
 * call starts from a clean state.
 */
package app.media;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import appcontext.AppContextHolder;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public AdvertisingIdFetcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AdvertisingIdFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AdvertisingIdFetcher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of running the lookup.
        ResultKt.throwOnFailure(result);
        Context context = AppContextHolder.getContext();
        if (context == null) {
            return "";
        }
        try {
            // getAdvertisingIdInfo blocks and throws when called on the main thread; any such
            // Exception is caught below and turned into an empty string.
            AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(...)");
            String id = advertisingIdInfo.getId();
            return id == null ? "" : id;
        } catch (Exception e) {
            e.getMessage();
            return "";
        }
    }
}
