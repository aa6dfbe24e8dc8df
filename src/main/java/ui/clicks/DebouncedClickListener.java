/*
 * Handles clicks for three screens in one listener, picked by the action code given at
 * construction. Code 0 shows a settings interstitial through AdManager. Code 1 records
 * privacy-policy agreement and opens the next activity. Any other code shares the app's store link
 * through a chooser. Every branch first checks a timestamp stored in the view's tag under
 * ViewIds.latestClickTimestamp, the same key ThrottledImageClickListener uses, and drops any click
 * within 500 ms of the last accepted one. The view passed to onClick is ignored; only the
 * constructor's view is checked.
 */
package ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.attrs.ViewIds;
import app.media.AppUtils;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.data.ApStrategy;
import com.zendevel.artgenerator.data.StrategyArg;
import com.zendevel.artgenerator.ui.main.MainFeature;
import com.zendevel.artgenerator.ui.settings.PolicyFeature;
import com.zendevel.artgenerator.ui.settings.SettingsFeature;
import com.zendevel.artgenerator.ui.startup.GuideFeature;

import config.StoredFlags;
import kotlin.text.StringsKt;
import appcontext.AppContextHolder;
import kotlin.Unit;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Each branch casts this to the screen type it needs: MainFeature, PolicyFeature or
     * SettingsFeature. An action code paired with another screen type throws ClassCastException.
     */
    public final BasalFeature feature;
    public final int action;
    public final View view;

    public DebouncedClickListener(View view, BasalFeature feature, int action) {
        this.action = action;
        this.view = view;
        this.feature = feature;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BasalFeature feature = this.feature;
        View view2 = this.view;
        // Stays null unless the tag holds a Long, so a missing or foreign tag counts as no earlier
        // click.
        Object lastTag = null;
        switch (action) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();

                Intrinsics.checkNotNullParameter(view2, "<this>");
                Object tag = view2.getTag(ViewIds.latestClickTimestamp);
                if (tag instanceof Long) {
                    lastTag = tag;
                }
                Long l = (Long) lastTag;
                // With no stored time the comparison is against 0, so the first click passes. With
                // the last click at 10,000 ms, a click at 10,400 ms is ignored and one at 10,600
                // ms runs.
                if (currentTimeMillis - (l != null ? l.longValue() : 0) > 500) {
                    // Only accepted clicks update the time. Taps every 300 ms starting at 0 are
                    // therefore accepted at 0, ignored at 300 and accepted at 600.
                    view2.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis));
                    ImageView imageView = (ImageView) view2;
                    MainFeature mainFeature = (MainFeature) feature;
                    // A null strategy leaves interval at 0.
                    ApStrategy wholeStrategy = AdManager.Companion.getInstance().getWholeStrategy();
                    // Value of the "settinginsert" strategy argument, or 0 when it is missing or not a number.
                    int interval = 0;
                    if (wholeStrategy != null) {
                        List<StrategyArg> args = wholeStrategy.getHqzpustoegjb();
                        if (args != null) {
                            StrategyArg found = null;
                            // The first argument named "settinginsert" wins, and later ones with
                            // the same name are ignored.
                            for (StrategyArg strategyArg : args) {
                                if (Intrinsics.areEqual(strategyArg.getWhmkbrolz(), "settinginsert")) {
                                    found = strategyArg;
                                    break;
                                }
                            }
                            String value;
                            Integer parsed;
                            // A value of "3" gives 3. A null value, or one such as "abc" that is
                            // not an integer, leaves 0.
                            if (found != null && (value = found.getQscrzxaw()) != null
                                    && (parsed = StringsKt.toIntOrNull(value)) != null) {
                                interval = parsed;
                            }
                        }
                    }
                    MainActionHandler mainActionHandler = new MainActionHandler(mainFeature, 0);

                    // The looked-up interval and the handler built above go to AdManager with the
                    // settings interstitial slot. The final callback only returns Unit.
                    AdManager.Companion.getInstance().loadAndShow(AdSlot.SETTINGS_INTERSTITIAL, mainFeature, null, interval, true, mainActionHandler, () -> Unit.INSTANCE);

                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();

                Intrinsics.checkNotNullParameter(view2, "<this>");
                Object tag2 = view2.getTag(ViewIds.latestClickTimestamp);
                if (tag2 instanceof Long) {
                    lastTag = tag2;
                }
                Long l2 = (Long) lastTag;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0) > 500) {
                    view2.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis2));
                    TextView textView = (TextView) view2;
                    // The agreement flag is written before the next screen is chosen.
                    AppUtils.putPreference(Boolean.TRUE, "agree_privacy_policy");

                    // Read after that write: true opens GuideFeature, and false opens MainFeature.
                    if (StoredFlags.isPolicyAccepted()) {
                        PolicyFeature policyFeature = (PolicyFeature) feature;
                        Context context = policyFeature.getContext();
                        policyFeature.startActivity(new Intent(context, GuideFeature.class));
                    } else {
                        PolicyFeature policyFeature = (PolicyFeature) feature;
                        Context context = policyFeature.getContext();
                        policyFeature.startActivity(new Intent(context, MainFeature.class));
                    }
                    ((PolicyFeature) feature).finish();
                    return;
                }
                return;
            default:
                long currentTimeMillis3 = System.currentTimeMillis();

                Intrinsics.checkNotNullParameter(view2, "<this>");
                Object tag3 = view2.getTag(ViewIds.latestClickTimestamp);
                if (tag3 instanceof Long) {
                    lastTag = tag3;
                }
                Long l3 = (Long) lastTag;
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0) > 500) {
                    view2.setTag(ViewIds.latestClickTimestamp, Long.valueOf(currentTimeMillis3));
                    AppCompatTextView appCompatTextView = (AppCompatTextView) view2;
                    // The link is built from the settings screen's own package name.
                    String str = "https://play.google.com/store/apps/details?id=" + ((SettingsFeature) feature).getPackageName();
                    Intrinsics.checkNotNullParameter(str, "value");
                    // A plain-text ACTION_SEND intent carries the link as EXTRA_TEXT, and the
                    // chooser around it has an empty title.
                    Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", str);
                    Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
                    // The share starts from the app-wide context held by AppContextHolder, not
                    // from the settings screen.
                    Context context = AppContextHolder.getContext();
                    if (context != null) {
                        // FLAG_ACTIVITY_NEW_TASK is required when starting from an application
                        // context rather than an activity. With no context the
                        // share is skipped without any error.
                        context.startActivity(Intent.createChooser(putExtra, "").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }

                    return;
                }
                return;
        }
    }
}
