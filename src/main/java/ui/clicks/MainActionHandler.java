/*
 * Runs one action on a MainFeature when invoked, picked by the code given at construction. Codes 0
 * and 1 act on the activity and return Unit. Any other code returns a new ReplaceableAdapter built
 * from the activity's fragment manager and lifecycle, so callers must handle either result type.
 * The code and the feature are fixed for each instance.
 */
package ui.clicks;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.home.ui.ReplaceableAdapter;

import com.zendevel.artgenerator.ui.main.MainFeature;
import com.zendevel.artgenerator.ui.settings.SettingsFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MainActionHandler extends Lambda implements Function0 {
    public final int action;
    public final MainFeature feature;

    public MainActionHandler(MainFeature mainFeature, int action) {
        super(0);
        this.action = action;
        this.feature = mainFeature;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        Unit result = Unit.INSTANCE;
        MainFeature mainFeature = this.feature;
        // Codes 0 and 1 both switch again on the same code. 0 opens settings and 1 finishes the
        // activity. Any other code builds a new ReplaceableAdapter.
        switch (action) {
            case 0:
                switch (action) {
                    case 0:
                        // Starts SettingsFeature with the feature's context; this branch does not
                        // finish the activity.
                        mainFeature.startActivity(new Intent(mainFeature.getContext(), SettingsFeature.class));
                        return result;
                    default:
                        mainFeature.finish();
                        return result;
                }
            case 1:
                switch (action) {
                    case 0:
                        mainFeature.startActivity(new Intent(mainFeature.getContext(), SettingsFeature.class));
                        return result;
                    default:
                        mainFeature.finish();
                        return result;
                }
            default:
                // A fresh adapter is built on every invoke and nothing here caches it, so a caller
                // that wants one shared adapter must keep the result itself.
                FragmentManager supportFragmentManager = mainFeature.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                Lifecycle lifecycle = mainFeature.getLifecycle();
                Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                return new ReplaceableAdapter(supportFragmentManager, lifecycle);
        }
    }
}
