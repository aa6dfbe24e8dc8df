/*
 * Builds a three-page ViewPager2 guide through PageAdapter. The adapter's item listener either
 * moves the pager forward or leaves for the main screen. Both exits, a tap on the last page and
 * the close icon, go through openMain, and they differ only in the ad slot they pass. openMain
 * hands AdManager a callback that starts MainFeature and finishes the guide, so the switch happens
 * inside AdManager's flow.
 */
package com.zendevel.artgenerator.ui.startup;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.attrs.DrawableRes;
import app.attrs.LayoutIds;
import app.attrs.ViewIds;
import app.databinding.ImageOnlyBinding;
import app.databinding.PagerBinding;
import app.home.ui.BaseListAdapter;

import com.zendevel.artgenerator.basal.BasalFeature;
import com.zendevel.artgenerator.ui.main.MainFeature;

import ixdaTec.AdManager;
import ixdaTec.AdSlot;

import java.util.Arrays;

import kotlin.Unit;

/**
 * The guide shown once the policy is accepted: its pages (icon_guide1..3), a tap goes to the next
 * page and on the last one to MainFeature (COMPLETE_GUIDE); close goes there at once (CLOSE_GUIDE);
 * GUIDE_NATIVE below the pages.
 */
public final class GuideFeature extends BasalFeature<PagerBinding> {
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(LayoutIds.feature_guide, null, false);
        ImageView closeIv = ViewBindings.findChildViewById(root, ViewIds.close_iv);
        ViewPager2 viewPager = ViewBindings.findChildViewById(root, ViewIds.view_pager);
        return new PagerBinding((ConstraintLayout) root, closeIv, viewPager);
    }

    @Override
    public final void setupViews() {
        ViewPager2 viewPager = getBinding().viewPager;
        PageAdapter adapter = new PageAdapter();
        // The listener receives the tapped position boxed, hence the Integer casts. With three
        // pages, a tap on page 0 moves to page 1 and a tap on page 1 moves to page 2. A tap on
        // page 2, where 2 equals itemCount - 1, calls openMain(COMPLETE_GUIDE).
        adapter.listener = (item, position) -> {
            if ((Integer) position < adapter.getItemCount() - 1) {
                viewPager.setCurrentItem((Integer) position + 1);
            } else {
                openMain(AdSlot.COMPLETE_GUIDE);
            }
            return Unit.INSTANCE;
        };
        viewPager.setAdapter(adapter);
        // The order of this list is the order of the pages.
        adapter.setItems(Arrays.asList(DrawableRes.icon_guide1, DrawableRes.icon_guide2, DrawableRes.icon_guide3));
        // Closing skips any remaining pages and uses the CLOSE_GUIDE slot instead of
        // COMPLETE_GUIDE.
        getBinding().closeIv.setOnClickListener(view -> openMain(AdSlot.CLOSE_GUIDE));
        AdManager.Companion.getInstance().showInContainer(AdSlot.GUIDE_NATIVE, this, this, getBinding().getRoot());
    }

    /** The interstitial of slot shows over MainFeature once it is up. */
    public final void openMain(AdSlot slot) {
        // The first callback does nothing and returns Unit. The second starts MainFeature and
        // finishes the guide, so the back button does not return to it.
        AdManager.Companion.getInstance().loadAndShow(slot, this, MainFeature.class, 1, true, () -> Unit.INSTANCE, () -> {
            startActivity(new Intent(getContext(), MainFeature.class));
            finish();
            return Unit.INSTANCE;
        });
    }

    /** The guide pages: one picture each. */
    public static final class PageAdapter extends BaseListAdapter {
        @Override
        public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            // The item root must be a ConstraintLayout, or the cast below throws.
            View root = inflater.inflate(LayoutIds.item_guide, parent, false);
            return new ImageOnlyBinding((ConstraintLayout) root, ViewBindings.findChildViewById(root, ViewIds.guide_iv));
        }

        /**
         * Each item is a drawable resource id, boxed as an Integer, taken from the list given to
         * setItems.
         */
        @Override
        public final void bindItem(RecyclerView.ViewHolder holder, ViewBinding binding, Object item, int position) {
            ((ImageOnlyBinding) binding).imageView.setImageResource((Integer) item);
        }
    }
}
