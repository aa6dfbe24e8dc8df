/*
 * Runs the main screen: two tab pages in a ViewPager2 with swiping turned off, tied to a
 * KDTabLayout. setupViews may first show a blocking dialog, then calls register(), places the home
 * native ad, attaches the lazily built adapter and gives it the page list, and last binds the tab
 * layout to the pager. onMessageEvent and onResume share the needsRefresh flag: a message on the
 * main thread sets it, and the next resume shows a saved-success dialog once and clears it.
 * onDestroy sets ActivityTracker's closing flag before the parent teardown.
 */
package com.zendevel.artgenerator.ui.main;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import app.attrs.LayoutIds;
import app.attrs.StringRes;
import app.attrs.ViewIds;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.databinding.NativeAdBinding;
import app.databinding.TabPagerBinding;
import app.factory.AlertDialogFactory;
import app.home.ui.BindingFragment;
import app.home.ui.ReplaceableAdapter;
import app.media.ActivityTracker;
import androidx.viewbinding.ViewBindings;
import app.wave.AlertDialogFragment;
import app.wave.SavedSuccessDialogFragment;

import android.app.Dialog;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevel.artgenerator.basal.BasalFeature;

import github.xuqk.kdtablayout.KDTabLayout;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import ui.clicks.DebouncedClickListener;
import ui.clicks.HomeFragment;
import ui.clicks.MainActionHandler;
import ui.clicks.MainTabAdapter;
import ui.clicks.StylesFragment;

public final class MainFeature extends BasalFeature<TabPagerBinding> {
   /**
    * Sets the page order, StylesFragment at position 0 and HomeFragment at 1, and is passed to the
    * adapter in setupViews.
    */
   public final List tabFragments = CollectionsKt.listOf(new BindingFragment[]{new StylesFragment(), new HomeFragment()});
   /**
    * Built on the first getValue() from a MainActionHandler with argument 2; setupViews reads it
    * twice and gets the same adapter both times.
    */
   public final Lazy pagerAdapter = LazyKt.lazy(new MainActionHandler(this, 2));
   /**
    * Several 212 messages before one resume still produce a single dialog, because onResume shows
    * it once and resets the flag.
    */
   public boolean needsRefresh;

   @Override
   public final void setupViews() {
      // The dialog is shown only when the default locale's country is "CN"; nothing returns early,
      // so the rest of setup runs in every case.
      if (Intrinsics.areEqual(Locale.getDefault().getCountry(), "CN")) {
         String message = this.getString(StringRes.service_is_not_available);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         String okText = this.getString(StringRes.ok);
         Intrinsics.checkNotNullExpressionValue(okText, "getString(...)");
         AlertDialogFragment dialogFragment = AlertDialogFactory.create(0, message, okText);
         // Together with setCancelable(false), this stops the user from dismissing the dialog by
         // an outside touch or by cancelling.
         dialogFragment.cancelOnTouchOutside = false;
         dialogFragment.setCancelable(false);
         dialogFragment.valueProvider = new MainActionHandler(this, 1);
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
         String tag = dialogFragment.className;
         // checkNotNull throws if the fragment has no className, so showNow is never given a null
         // tag.
         Intrinsics.checkNotNull(tag);

         try {
            Dialog dialog = dialogFragment.getDialog();
            // showNow is skipped when the dialog already exists and is showing; any exception
            // while showing is caught and only its message is read, so setup continues.
            if (dialog == null || !dialog.isShowing()) {
               dialogFragment.showNow(fragmentManager, tag);
            }
         } catch (Exception e) {
            e.getMessage();
         }
      }

      this.register();
      AdManager.Companion.getInstance().showInContainer(AdSlot.HOME_NATIVE, this, this, this.getBinding().getRoot());
      // With user input off, pages change only through the tab layout bound below or through code.
      this.getBinding().viewPager.setUserInputEnabled(false);
      ViewPager2 viewPager = this.getBinding().viewPager;
      ReplaceableAdapter adapter = (ReplaceableAdapter)this.pagerAdapter.getValue();
      viewPager.setAdapter(adapter);
      ((ReplaceableAdapter)this.pagerAdapter.getValue()).replaceItems(this.tabFragments);
      this.getBinding().tabLayout.setTabMode(2);
      KDTabLayout tabLayout = this.getBinding().tabLayout;
      MainTabAdapter contentAdapter = new MainTabAdapter(this);
      tabLayout.setContentAdapter(contentAdapter);
      KDTabLayout pagerTabLayout = this.getBinding().tabLayout;
      ViewPager2 pager = this.getBinding().viewPager;
      Intrinsics.checkNotNullExpressionValue(pager, "viewPager");
      // Done last, after the pager has its adapter and pages, so the tabs bind to a filled pager.
      pagerTabLayout.setViewPager2(pager);
   }

   @Override
   public final ViewBinding createBinding() {
      // Each required child is looked up in turn, with id set before each lookup, so when one is
      // missing id still holds that view's ID and the exception names it; for example, if
      // tab_layout is absent the chain stops there and the message carries tab_layout's resource
      // name.
      View rootView = this.getLayoutInflater().inflate(LayoutIds.feature_main, null, false);
      int id = ViewIds.action_bar;
      ConstraintLayout actionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionBar != null) {
         id = ViewIds.action_iv;
         ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
         if (imageView != null) {
            id = ViewIds.native_layout;
            View nativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeLayout != null) {
               NativeAdBinding nativeAdBinding = NativeAdBinding.bindNative(nativeLayout);
               id = ViewIds.tab_layout;
               KDTabLayout kDTabLayout = (KDTabLayout) ViewBindings.findChildViewById(rootView, id);
               if (kDTabLayout != null) {
                  id = ViewIds.title_tv;
                  AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                  if (appCompatTextView != null) {
                     id = ViewIds.view_pager;
                     ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                     if (viewPager != null) {
                        // The action bar, native layout and title are required to exist, but only
                        // the root, action image, tab layout and pager go into the binding.
                        return new TabPagerBinding((ConstraintLayout)rootView, imageView, kDTabLayout, viewPager);
                     }
                  }
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   public final void init() {
      View imageView = this.getBinding().actionIv;
      imageView.setOnClickListener(new DebouncedClickListener(imageView, this, 0));
   }

   @Override
   public final void onDestroy() {
      // Set before super.onDestroy(), so the flag is already true while the parent teardown runs.
      ActivityTracker.INSTANCE.isAppClosing = true;
      super.onDestroy();
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void onMessageEvent(Message message) {
      Intrinsics.checkNotNullParameter(message, "message");
      // Only what == 212 sets the flag; every other message is ignored.
      if (message.what == 212) {
         this.needsRefresh = true;
      }

   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.needsRefresh) {
         SavedSuccessDialogFragment savedDialog = new SavedSuccessDialogFragment();
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
         savedDialog.showDialog(fragmentManager);
         // Cleared after showing, so later resumes show nothing until another 212 message arrives.
         this.needsRefresh = false;
      }

   }
}
