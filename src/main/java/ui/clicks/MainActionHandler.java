package ui.clicks;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.home.ui.MainPagerAdapter;

import com.zendevel.artgenerator.ui.main.MainFeature;
import com.zendevel.artgenerator.ui.settings.SettingsFeature;

import eEEeE1ile.ill1E_2;

/**
 * Zero-argument action on a MainFeature, chosen by the action code given at construction.
 */
public final class MainActionHandler extends EEeleiee.eeleeeEE_2 implements l1li.EEEeiliE1_2 {
    public final int action;
    public final MainFeature feature;

    public MainActionHandler(MainFeature mainFeature, int action) {
        super(0);
        this.action = action;
        this.feature = mainFeature;
    }

    @Override
    public final Object le1eE1E1() {
        int i2 = this.action;
        // The settings and finish actions return this shared value. Only the pager branch returns
        // something else.
        ill1E_2 result = ill1E_2.EEEeiliE1;
        MainFeature mainFeature = this.feature;
        // Codes 0 and 1 both switch again on the same code. 0 opens settings and 1 finishes the
        // activity. Any other code builds a new MainPagerAdapter.
        switch (i2) {
            case 0:
                switch (i2) {
                    case 0:
                        int stable = MainFeature.STABLE;
                        mainFeature.startActivity(new Intent(mainFeature.getCxt(), (Class<?>) SettingsFeature.class));
                        return result;
                    default:
                        mainFeature.finish();
                        return result;
                }
            case 1:
                switch (i2) {
                    case 0:
                        int stable = MainFeature.STABLE;
                        mainFeature.startActivity(new Intent(mainFeature.getCxt(), (Class<?>) SettingsFeature.class));
                        return result;
                    default:
                        mainFeature.finish();
                        return result;
                }
            default:
                // The pager adapter uses the activity's own fragment manager and lifecycle.
                FragmentManager supportFragmentManager = mainFeature.getSupportFragmentManager();
                lei1ieil.i1liil_2.ileleE1ei(supportFragmentManager, "getSupportFragmentManager(...)");
                Lifecycle lifecycle = mainFeature.getLifecycle();
                lei1ieil.i1liil_2.ileleE1ei(lifecycle, "<get-lifecycle>(...)");
                return new MainPagerAdapter(supportFragmentManager, lifecycle);
        }
    }
}
