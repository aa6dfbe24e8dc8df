/*
 * Adapts a two-argument Kotlin function to several unrelated callbacks, picking the behaviour from
 * the kind given at construction. invoke turns the second argument into a position for kinds 1 and
 * 3 and forwards it to onItemClick, which either updates the selected style on an image screen or
 * starts ad-gated photo actions. Kind 2 shows an interstitial before opening a chosen style from
 * the home screen. The default branch is a fold step over coroutine context elements that checks
 * emissions come from the collecting coroutine.
 */
package app.jalrinia;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.data.StrategyArg;
import com.zendevel.artgenerator.ui.art.ImageAiFeature;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import app.zaltatec.ArtViewModel;
import app.zaltatec.PhotoPickerFragment;
import app.zaltatec.PhotoAction;
import appcontext.AppContextHolder;
import app.databinding.ImageAiBinding;
import app.model.ResultStatus;
import app.ui.photo.StyleItemAdapter;
import ui.clicks.HomeFragment;

import kotlin.Unit;
import kotlin.text.StringsKt;
import app.callbacks.PhotoLauncher;
import picker.PickedImageHandler;
import kotlin.jvm.internal.Lambda;

import java.io.InputStream;
import java.util.List;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import kotlin.jvm.internal.Intrinsics;
import network.ConnectivityUtils;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * One class serves several callbacks chosen by kind. receiver holds a List for kind 0, an
 * ImageAiFeature for kind 1, a HomeFragment for kind 2 and a PhotoFeature for kind 3. Any other kind uses
 * the element-counting branch.
 */
public final class ZaltaTecCallback extends Lambda implements Function2 {
    /**
     * Decides the branch in both invoke and onItemClick and never changes after construction.
     */
    public final int kind;
    /**
     * Cast on every call to the type that kind requires; a mismatched kind and receiver pair
     * throws ClassCastException.
     */
    public final Object receiver;

    /**
     * Kind 1 drives the ImageAiFeature style list. Any other kind reaching here treats receiver as a
     * PhotoFeature.
     */
    public final void onItemClick(int index, Object item) {
        // Stays null unless the Uri branch opens and decodes an image.
        Bitmap bitmap = null;
        switch (this.kind) {
            case 1:
                // Throws when item is null, before any screen state is touched.
                Intrinsics.checkNotNullParameter(item, "model");
                ImageAiFeature imageAiFeature = (ImageAiFeature) this.receiver;
                // The picture view's tag carries the current ResultStatus; a tag of any other type
                // counts as not generating.
                Object tag = ((ImageAiBinding) imageAiFeature.getBinding()).pictureIv.getTag();
                // Selection is ignored while a result is being generated
                if ((!(tag instanceof ResultStatus) ? null : (ResultStatus) tag) == ResultStatus.GENERATING) {
                    return;
                }
                StyleItemAdapter adapter = imageAiFeature.getAdapter();
                // The old and new positions are both refreshed so the previous highlight clears
                // and the new one appears; if they are equal the same row is refreshed twice.
                int previousPosition = adapter.selectedPosition;
                adapter.selectedPosition = index;
                adapter.notifyItemChanged(previousPosition, "");
                adapter.notifyItemChanged(index, "");
                // Position 0 restores the original image; other positions look up a stored result
                // for the item and show it when present, otherwise they move to PREPARE.
                if (index == 0) {
                    imageAiFeature.setState(ResultStatus.ORIGINAL, null);
                } else {
                    GenerateResult imageData = imageAiFeature.getViewModel().getResult(item);
                    if (imageData != null) {
                        imageAiFeature.setState(ResultStatus.SUCCESSFUL, imageData);
                    } else {
                        imageAiFeature.setState(ResultStatus.PREPARE, null);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(item, "model");
                // Positions 0 and 1 start fixed actions; any later position acts only when its
                // item is a Uri.
                if (index == 0) {
                    PhotoFeature photoFeature = (PhotoFeature) this.receiver;
                    AdManager adManager = AdManager.Companion.getInstance();
                    PhotoAction callback = new PhotoAction(photoFeature, 0);
                    // A PhotoAction tagged 0 is the callback after the interstitial, and the last
                    // lambda does nothing.
                    adManager.loadAndShow(AdSlot.PREVIEW_PHOTO_INTERSTITIAL, photoFeature, null, 1, true, callback, () -> Unit.INSTANCE);
                } else if (index == 1) {
                    // Position 1 goes through the ad only when connected; offline it opens the
                    // photo picker straight away with a PickedImageHandler of kind 7.
                    if (ConnectivityUtils.isConnected()) {
                        PhotoFeature photoFeature = (PhotoFeature) this.receiver;
                        AdManager adManager = AdManager.Companion.getInstance();
                        PhotoAction callback = new PhotoAction(photoFeature, 1);
                        adManager.loadAndShow(AdSlot.PREVIEW_PHOTO_INTERSTITIAL, photoFeature, null, 1, true, callback, () -> Unit.INSTANCE);
                    } else {
                        PhotoFeature photoFeature3 = (PhotoFeature) this.receiver;
                        // getClass serves only as a null check on the receiver before the fragment
                        // manager is read.
                        photoFeature3.getClass();
                        FragmentManager supportFragmentManager = photoFeature3.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        PhotoPickerFragment.show(supportFragmentManager, new PickedImageHandler(photoFeature3, 7));
                    }
                } else if (item instanceof Uri) {
                    Uri uri = (Uri) item;
                    // Without a global Context, or when the stream cannot be opened or decoded,
                    // bitmap stays null, exceptions are swallowed and nothing is shown.
                    Context currentContext = AppContextHolder.getContext();
                    if (currentContext != null) {
                        try {
                            InputStream stream = currentContext.getContentResolver().openInputStream(uri);
                            if (stream != null) {
                                Bitmap decoded = BitmapFactory.decodeStream(stream);
                                stream.close();
                                bitmap = decoded;
                            }
                        } catch (Exception e) {
                        }
                    }
                    if (bitmap != null) {
                        PhotoFeature photoFeature4 = (PhotoFeature) this.receiver;
                        ((ArtViewModel) photoFeature4.viewModel.getValue()).showAd(photoFeature4, bitmap, AdSlot.PREVIEW_PHOTO_INTERSTITIAL);
                    }
                }
                return;
        }
    }

    public ZaltaTecCallback(Object receiver, int kind) {
        // Arity 2 declares this to the Kotlin Lambda base as a two-argument function.
        super(2);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch except the default returns Unit; the default returns an Integer count or
        // Integer.MIN_VALUE.
        Unit result = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                List list = (List) this.receiver;
                return result;
            case 1:
                // Arguments arrive as (item, position); the position is unboxed from any Number
                // before forwarding, and kind 3 does the same.
                onItemClick(((Number) second).intValue(), first);
                return result;
            case 2:
                ImageStyle model = (ImageStyle) first;
                int position = ((Number) second).intValue();
                Intrinsics.checkNotNullParameter(model, "model");
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                // getClass serves only as a null check that the adapter exists.
                homeFragment.getAdapter().getClass();
                // Position -1 skips both the ad and the launch.
                if (position != -1) {
                    AdManager adManager = AdManager.Companion.getInstance();
                    FragmentActivity requireActivity = homeFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    ApStrategy currentStrategy = adManager.getWholeStrategy();
                    // Value of the "setpreview" strategy argument, 0 when absent or not a number
                    int previewValue = 0;
                    if (currentStrategy != null) {
                        // Only the first argument named setpreview counts, and later duplicates
                        // are ignored; a value of "3" gives 3, while "abc" or no such argument
                        // leaves 0.
                        List<StrategyArg> strategyArgs = currentStrategy.getHqzpustoegjb();
                        if (strategyArgs != null) {
                            StrategyArg previewArg = null;
                            for (StrategyArg strategyArg : strategyArgs) {
                                if (Intrinsics.areEqual(strategyArg.getWhmkbrolz(), "setpreview")) {
                                    previewArg = strategyArg;
                                    break;
                                }
                            }
                            String value = previewArg != null ? previewArg.getQscrzxaw() : null;
                            if (value != null) {
                                Integer parsed = StringsKt.toIntOrNull(value);
                                if (parsed != null) {
                                    previewValue = parsed.intValue();
                                }
                            }
                        }
                    }
                    // PhotoLauncher kind 2 gets the fragment and the chosen style as the ad
                    // callback; previewValue goes in the slot where the photo branches pass 1.
                    PhotoLauncher callback = new PhotoLauncher(2, homeFragment, model);
                    adManager.loadAndShow(AdSlot.PREVIEW_INTERSTITIAL, requireActivity, null, previewValue, true, callback, () -> Unit.INSTANCE);
                }
                return result;
            case 3:
                onItemClick(((Number) second).intValue(), first);
                return result;
            default:
                // Counts context elements, verifying that the emitting job descends from the collecting one
                int count = ((Number) first).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // For a key other than Job, the emitter's element must be the same object the
                // collector holds for that key; a count of 2 then becomes 3, and any mismatch
                // returns Integer.MIN_VALUE instead of a count.
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collected = ((SafeCollector) this.receiver).collectContext.get(key);
                if (key != Job.Key) {
                    if (element != collected) {
                        return Integer.MIN_VALUE;
                    }
                    return Integer.valueOf(count + 1);
                }
                // collected is null when the collector's context has no Job, and collectJob is
                // then null too.
                Job collectJob = (Job) collected;
                Job current = (Job) element;
                Job found = null;
                // Climb through parents while the job is a ScopeCoroutine. Stop at the collecting job or
                // at the first job of another type. A missing parent ends the walk with found as
                // null.
                while (current != null) {
                    if (current == collectJob || !(current instanceof ScopeCoroutine)) {
                        found = current;
                        break;
                    }
                    ChildHandle parentHandle = ((JobSupport) current).getParentHandle$kotlinx_coroutines_core();
                    if (parentHandle != null) {
                        current = parentHandle.getParent();
                        continue;
                    }
                    current = null;
                }
                // A job nested in two ScopeCoroutines under collectJob climbs twice, matches and
                // passes, while a job from an unrelated coroutine stops at a job that is not a
                // ScopeCoroutine and throws.
                if (found != collectJob) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + found + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                } else if (collectJob != null) {
                    return Integer.valueOf(count + 1);
                } else {
                    return Integer.valueOf(count);
                }
        }
    }
}
