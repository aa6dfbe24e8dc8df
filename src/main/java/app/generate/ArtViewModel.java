/*
 * Holds the state behind art generation: LiveData for status and loading, a cache of
 * GenerateResult by style key, and two synchronized id lists that stop one picture from being
 * saved twice at once. Static helpers read a per-day usage counter from SharedPreferences and
 * compare it with a quota taken from the AdManager strategy. The counter is reset when the
 * calendar day changes. Background work is launched in viewModelScope, so it ends when the
 * ViewModel is cleared. saveResultImage sets LiveData with setValue, so it must be called on the
 * main thread.
 */
package app.generate;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.fenvalio.remote.Failure;
import app.fenvalio.remote.LoadingState;
import app.fenvalio.remote.Success;
import app.media.AppUtils;

import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.data.StrategyArg;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import appcontext.AppContextHolder;
import kotlin.text.StringsKt;

import kotlin.Unit;

import ixdaTec.AdManager;

import kotlin.coroutines.Continuation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ArtViewModel extends ViewModel {
    public final MutableLiveData statusLiveData = new MutableLiveData();
    /**
     * Refers to the same LiveData object as statusLiveData, so observers of either name see the
     * same values.
     */
    public final MutableLiveData statusLiveDataAlias = statusLiveData;
    /**
     * Maps a style key, either an enum constant's name or ImageStyle.style, to its GenerateResult;
     * getResult reads it.
     */
    public final ConcurrentHashMap resultCache = new ConcurrentHashMap();
    public final MutableLiveData loadingLiveData = new MutableLiveData();
    /**
     * Same object as loadingLiveData, exposed under a second name.
     */
    public final MutableLiveData loadingLiveDataAlias = loadingLiveData;
    /**
     * Ids of results whose save is running. saveResultImage adds an id before switching to IO and
     * returns early for any id already here.
     */
    public final List inProgressIds = Collections.synchronizedList(new ArrayList());
    /**
     * Ids of results already saved; a repeat request for one of these reports Success at once
     * without saving again.
     */
    public final List completedIds = Collections.synchronizedList(new ArrayList());

    public ArtViewModel() {
        // Starts InitCoroutine as soon as the ViewModel is built; because it runs in
        // viewModelScope, it is cancelled when the ViewModel is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(
                this, null));
    }

    // The daily limit comes from the "generate_noun" strategy argument; no valid limit means unlimited.
    public static boolean isDailyLimitReached() {
        ApStrategy wholeStrategy = AdManager.Companion.getInstance().getWholeStrategy();
        List args = wholeStrategy != null ? wholeStrategy.getHqzpustoegjb() : null;
        // Stays Integer.MAX_VALUE unless a matching argument parses as an int, so the comparison
        // below is then false for any realistic count.
        int quota = Integer.MAX_VALUE;
        if (args != null) {
            Iterator iterator = args.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                StrategyArg strategyArg = (StrategyArg) iterator.next();
                // Only the first argument with this key is used, because the loop breaks even when
                // its getQscrzxaw() text does not parse. For example, "10" gives a quota of 10,
                // while "ten" leaves the quota unlimited.
                if (Intrinsics.areEqual(strategyArg.getWhmkbrolz(), "generate_noun")) {
                    String promptStr = strategyArg != null ? strategyArg.getQscrzxaw() : null;
                    Integer parsed = promptStr != null ? StringsKt.toIntOrNull(promptStr) : null;
                    if (parsed != null) {
                        quota = parsed;
                    }
                    break;
                }
            }
        }
        // The limit counts as reached once the count equals the quota: quota 5 with count 5 gives
        // true, and count 4 gives false. Calling this may also reset the stored counter through
        // getDailyCount.
        return quota <= getDailyCount();
    }

    // The counter is reset when the stored day differs from today.
    public static int getDailyCount() {
        SharedPreferences prefs = AppUtils.getPreferences();
        int dailyCount = prefs != null ? prefs.getInt("key_image_art_nums", 0) : 0;

        SharedPreferences prefs2 = AppUtils.getPreferences();
        long lastTime = prefs2 != null ? prefs2.getLong("key_image_art_time", 0L) : 0L;

        long currentTime = System.currentTimeMillis();
        // Both times are reduced to a yyyy-MM-dd string in the default locale and time zone, so
        // the reset happens when the local date changes, not 24 hours after the last use. A stored
        // time of 0, as when nothing was saved yet, formats to the epoch's date, which never
        // matches today, so the first call resets.
        String lastDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Long.valueOf(lastTime));
        Intrinsics.checkNotNullExpressionValue(lastDateStr, "format(...)");
        String currentDateStr = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Long.valueOf(currentTime));
        Intrinsics.checkNotNullExpressionValue(currentDateStr, "format(...)");

        if (!Intrinsics.areEqual(lastDateStr, currentDateStr)) {
            // Stores now as the start of the new day and zeroes the counter before returning 0, so
            // a count left from an earlier day is never reported.
            AppUtils.putPreference(currentTime, "key_image_art_time");
            AppUtils.putPreference(0, "key_image_art_nums");
            return 0;
        } else {
            return dailyCount;
        }
    }

    public final void shareBitmap(Bitmap bitmap) {
        if (bitmap == null)
            return;

        Application app = AppContextHolder.application;
        if (app == null)
            return;

        // Runs on the Default dispatcher with the Application as the context. A null bitmap or a
        // missing Application skips sharing without any signal.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new ShareBitmapJob(
                app, bitmap, null));
    }

    public final void saveResult(Context context, Object imageStyle) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultSaveCoroutine(
                this, imageStyle, context, null));
    }

    public final GenerateResult getResult(Object imageStyle) {
        // Any other type, or null, leaves key null and returns null without touching the map; this
        // matters because ConcurrentHashMap rejects null keys.
        String key = null;
        if (imageStyle instanceof Enum) {
            key = ((Enum) imageStyle).name();
        } else if (imageStyle instanceof ImageStyle) {
            key = ((ImageStyle) imageStyle).style;
        }
        return key != null ? (GenerateResult) resultCache.get(key) : null;
    }

    public final Object saveResultImage(Context context, GenerateResult result, Continuation continuation) {
        // Loading is signalled before any check; a result with no picture ends it as a Failure.
        loadingLiveData.setValue(LoadingState.INSTANCE);
        String resultId = result != null ? result.result : null;
        if (resultId == null) {
            loadingLiveData.setValue(new Failure(400));
            return Unit.INSTANCE;
        }
        // A second request for an id still being saved returns without touching loadingLiveData,
        // which keeps the LoadingState set above.
        if (inProgressIds.contains(resultId)) {
            return Unit.INSTANCE;
        }
        if (completedIds.contains(resultId)) {
            loadingLiveData.setValue(new Success(""));
            return Unit.INSTANCE;
        }
        // Marks the id before switching to IO, so repeat calls made during the save hit the check
        // above.
        inProgressIds.add(resultId);
        Object bitmaps = BuildersKt.withContext(Dispatchers.getIO(), new ResultImageLoader(result, resultId, context, this, null), continuation);
        // If withContext suspended, its COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too; otherwise the work has finished and Unit is returned.
        return bitmaps == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? bitmaps : Unit.INSTANCE;
    }
}
