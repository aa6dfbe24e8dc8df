/*
 * Walks the app's entry screens and main shell under Robolectric: startup routing by the privacy
 * preference, the policy and guide screens, the main tabs and their interstitial count, the region
 * notice, the saved dialog, settings sharing, and the clicks that leave each tab. setUp resets
 * process-wide singletons (ActivityTracker, AdManager, three ad loaders, the Room database) before
 * waiting for the global context. idle advances the main looper in 100 ms steps with short real
 * sleeps so background ad loads progress. startedScreens drains the shadow application's queue of
 * started intents, which the tests read to see where a screen navigated.
 */
package com.zendevel.artgenerator.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AppOpenAdLoader;
import app.ads.BaseAdLoader;
import app.ads.InterstitialLoader;
import app.ads.NativeAdLoader;
import app.attrs.StringRes;
import app.history.AdRecord;
import app.attrs.ViewIds;
import app.media.ActivityTracker;
import app.media.AppUtils;
import app.wave.AlertDialogFragment;
import appcontext.AppContextHolder;

import com.zendevel.artgenerator.StandInsFirst;
import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.roomdb.AphroDatabase;
import com.zendevel.artgenerator.ui.application.AphroAI;
import com.zendevel.artgenerator.ui.art.AlbumCameraDialog;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;
import com.zendevel.artgenerator.ui.settings.PolicyFeature;
import com.zendevel.artgenerator.ui.settings.SettingsFeature;
import com.zendevel.artgenerator.ui.startup.GuideFeature;
import com.zendevel.artgenerator.ui.startup.StartupFeature;

import github.xuqk.kdtablayout.KDTabLayout;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import styles.StyleType;
import ui.clicks.HomeFragment;
import ui.clicks.StylesFragment;

/** Jobs J1-J9: start, policy, guide, main screen and its tabs, notices and settings. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest extends StandInsFirst {
    private AphroAI app;

    @Before
    public void setUp() throws Exception {
        app = (AphroAI) RuntimeEnvironment.getApplication();
        // the tracker is a process-wide singleton: forget the activities and the hint of earlier tests
        ActivityTracker.INSTANCE.activitiesByHash.clear();
        ActivityTracker.INSTANCE.hintSeen = false;
        // Runs the androidx.startup initializers, which set up ProcessLifecycleOwner, the
        // lifecycle j1 drives.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        // so is AdManager: its config is read again from this test's prefs, and the ad history starts empty
        AdManager ads = AdManager.Companion.getInstance();
        ads.setPositionPlugs(null);
        ads.setWholeStrategy(null);
        // Ads queued and listeners registered by an earlier test's activities would otherwise act
        // in this one.
        ads.getPendingAds().clear();
        ads.getListeners().clear();
        // j1 checks this flag is false again once the restart's app-open ad is over.
        NativeAdLoader.instance.setFullScreenShowing(false);
        for (BaseAdLoader loader : new BaseAdLoader[]{InterstitialLoader.instance, NativeAdLoader.instance, AppOpenAdLoader.instance}) {
            // An ad cached, or a load left running, by an earlier test would otherwise satisfy or
            // block this test's loads.
            loader.adQueue.clear();
            loader.loading.set(false);
        }
        // Empties the ad history that displays() reads, so every count starts at zero.
        AphroDatabase.instance.clearAllTables();
        // AphroAI.onCreate's StartupTask sets the global context on a background thread
        for (int i = 0; i < 500 && AppContextHolder.application != app; i++) {
            Thread.sleep(10);
        }
    }

    /** Runs the main looper for the given seconds of its clock, giving the background threads (ad loads) real time too. */
    private static void idle(int seconds) {
        // Ten 100 ms steps per second. For example, idle(5) is 50 steps: 5 s of looper clock and
        // about 0.5 s of real sleep.
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // idle declares no checked exceptions, so an interrupt becomes an AssertionError.
                throw new AssertionError(e);
            }
        }
    }

    private List<String> startedScreens() {
        List<String> names = new ArrayList<>();
        // Each call removes one intent, so the loop empties the queue. An intent with no
        // component, such as a chooser, is listed by its action.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            names.add(intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName());
        }
        return names;
    }

    private List<String> screensAfterStart() {
        // Each call builds a fresh StartupFeature, requires it to have finished within 5 s of
        // clock, then destroys it so later calls start clean.
        ActivityController<StartupFeature> startup = Robolectric.buildActivity(StartupFeature.class).setup();
        idle(5);
        assertTrue(startup.get().isFinishing());
        startup.pause().stop().destroy();
        return startedScreens();
    }

    private MainFeature main() {
        MainFeature main = Robolectric.buildActivity(MainFeature.class).setup().get();
        idle(1);
        return main;
    }

    private static View item(RecyclerView list, int position) {
        // Only positions already laid out have a view holder, which is why callers use the first
        // items.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void j1_startOpensPolicyUntilAgreedThenMain() {
        List<String> first = screensAfterStart();
        assertTrue(first.toString(), first.contains(PolicyFeature.class.getName()));
        assertFalse(first.contains(MainFeature.class.getName()));
        // The next start reads this agreement.
        AppUtils.putPreference(Boolean.TRUE, "agree_privacy_policy");
        List<String> later = screensAfterStart();
        assertTrue(later.toString(), later.contains(MainFeature.class.getName()));
        assertFalse(later.contains(PolicyFeature.class.getName()));
        // the process goes to the background and comes back: AdManager routes to StartupFeature (WARM_RESTART)
        Robolectric.buildActivity(MainFeature.class).setup();
        startedScreens();
        // The tracker's onStop and AdManager's onStart are called directly with the process owner,
        // as a trip to the background and back would call them.
        ActivityTracker.INSTANCE.onStop(ProcessLifecycleOwner.get());
        AdManager.Companion.getInstance().onStart(ProcessLifecycleOwner.get());
        assertTrue(startedScreens().contains(StartupFeature.class.getName()));
        // once that start's app-open ad is over, native ads may load again
        screensAfterStart();
        assertFalse(NativeAdLoader.instance.getFullScreenShowing());
    }

    @Test
    public void j2_agreeSavesThePolicyAndOpensTheGuide() {
        PolicyFeature policy = Robolectric.buildActivity(PolicyFeature.class).setup().get();
        // One click must save the preference, start the guide and finish the policy screen.
        policy.findViewById(ViewIds.agree_tv).performClick();
        assertTrue(AppUtils.getBoolean("agree_privacy_policy"));
        assertEquals(GuideFeature.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(policy.isFinishing());
    }

    @Test
    public void j3_guidePagesEndInMain() {
        GuideFeature guide = Robolectric.buildActivity(GuideFeature.class).setup().get();
        ViewPager2 pager = guide.getBinding().viewPager;
        assertEquals(3, pager.getAdapter().getItemCount());
        for (int page = 0; page < 3; page++) {
            // Checking the index before each click requires every click to advance exactly one
            // page. The last click opens main.
            assertEquals(page, pager.getCurrentItem());
            // ViewPager2's first child is its internal RecyclerView, which holds the page views.
            item((RecyclerView) pager.getChildAt(0), page).performClick();
            idle(1);
        }
        assertTrue(startedScreens().contains(MainFeature.class.getName()));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void j4_mainShowsTwoTabsAndATapSwitchesThePage() {
        MainFeature main = main();
        KDTabLayout tabs = main.getBinding().tabLayout;
        assertEquals(2, tabs.getChildCount());
        assertTrue(tabs.getChildAt(0).isSelected());
        // The pager ignores swipes, so only a tab tap can switch pages.
        assertFalse(main.getBinding().viewPager.isUserInputEnabled());
        tabs.getChildAt(1).performClick();
        assertEquals(1, main.getBinding().viewPager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());
    }

    @Test
    public void j4_tabInterstitialShowsOnEveryNthTap() {
        MainFeature main = main();
        AdManager ads = AdManager.Companion.getInstance();
        // Waits up to 50 one-second idles for AdManager to hold a strategy, because the expected
        // count depends on it.
        for (int i = 0; i < 50 && ads.getWholeStrategy() == null; i++) {
            idle(1);
        }
        // the stand-in strategy's "setbutton" is 3: the interstitial shows on taps 3 and 6 only
        ads.getShowCounts().clear();
        for (int tap = 1; tap <= 6; tap++) {
            // tap % 2 picks tabs 1, 0, 1, 0, 1, 0, so every tap changes the page.
            main.getBinding().tabLayout.getChildAt(tap % 2).performClick();
            idle(2);
            // Integer division gives expected counts of 0, 0, 1, 1, 1, 2 for taps 1 to 6.
            assertEquals("tap " + tap, tap / 3, displays(AdSlot.HOME_TAB_INTERSTITIAL));
        }
    }

    private static int displays(AdSlot slot) {
        AdRecord record = AphroDatabase.instance.advertHistoryDao().find(slot.id);
        // No row for the slot's id means the ad was never displayed.
        return record == null ? 0 : record.getDisplay();
    }

    @Test
    public void j5_inChinaTheNoticeShowsAndOkFinishesMain() {
        // The default locale is process-wide, so the finally block restores it for later tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            MainFeature main = main();
            // The notice is looked up by its class's simple name as the fragment tag.
            AlertDialogFragment notice = (AlertDialogFragment) main.getSupportFragmentManager()
                    .findFragmentByTag(AlertDialogFragment.class.getSimpleName());
            // Not cancelable, so only ok dismisses it, and ok finishes main.
            assertFalse(notice.isCancelable());
            assertEquals(main.getString(StringRes.service_is_not_available),
                    notice.getBinding().messageTv.getText().toString());
            notice.getBinding().okTv.performClick();
            assertTrue(main.isFinishing());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void j6_aSaveShowsTheSavedDialogOnTheNextResumeOnce() {
        ActivityController<MainFeature> controller = Robolectric.buildActivity(MainFeature.class).setup();
        String tag = "SavedSuccessDialogFragment";
        // 212 is posted while main is already resumed.
        AppUtils.postMessage(212);
        idle(1);
        // Nothing shows at once; the dialog waits for the next resume.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));
        controller.pause().resume();
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));
        idle(3);
        // After 3 s of clock the dialog has dismissed itself.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));
        controller.pause().resume();
        // A second resume shows nothing, so one 212 gives one dialog.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag(tag));
    }

    @Test
    public void j7_settingsOpensFromMainAndSharesTheStoreLink() {
        MainFeature main = main();
        main.getBinding().actionIv.performClick();
        // Other screens may start first, so the test only checks that settings is among the
        // started intents.
        idle(3);
        assertTrue(startedScreens().contains(SettingsFeature.class.getName()));
        // Robolectric records started intents but does not launch them, so the test builds the
        // settings screen itself.
        SettingsFeature settings = Robolectric.buildActivity(SettingsFeature.class).setup().get();
        settings.findViewById(ViewIds.share_tv).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is the store page link for this package.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void j8_aStyleCardOpensTheSourceDialogWithItsType() {
        MainFeature main = main();
        RecyclerView cards = ((StylesFragment) main.tabFragments.get(0)).getBinding().recyclerView;
        // One card for each entry of StyleType.ALL.
        assertEquals(StyleType.ALL.size(), cards.getAdapter().getItemCount());
        // The hint finger shows on the first card before the click. The click sets hintSeen, which
        // setUp reset.
        assertEquals(View.VISIBLE, item(cards, 0).findViewById(ViewIds.finger_iv).getVisibility());
        item(cards, 0).findViewById(ViewIds.aphro_iv).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AlbumCameraDialog.class.getName(), next.getComponent().getClassName());
        // The first card opens the source dialog with type CARTOON_FACE.
        assertEquals(StyleType.CARTOON_FACE, next.getSerializableExtra("type"));
        assertTrue(ActivityTracker.INSTANCE.hintSeen);
    }

    @Test
    public void j9_aGridItemOpensThePhotoScreenWithItsStyle() {
        MainFeature main = main();
        main.getBinding().tabLayout.getChildAt(1).performClick();
        idle(1);
        RecyclerView grid = ((HomeFragment) main.tabFragments.get(1)).getBinding().recyclerView;
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(65, grid.getAdapter().getItemCount());
        item(grid, 0).performClick();
        idle(3);
        Intent next = null;
        // Other intents may be started before the photo screen, so only the last one started is
        // kept.
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            next = intent;
        }
        assertEquals(PhotoFeature.class.getName(), next.getComponent().getClassName());
        ImageStyle style = next.getParcelableExtra("style");
        // the listed ids come first: 116 (3D cartoon) is the first of them in the interleaved order
        assertEquals("116", style.style);
        // The grid item opens the photo screen with the IMAGE_TO_IMAGE action.
        assertEquals("IMAGE_TO_IMAGE", style.action);
    }
}
