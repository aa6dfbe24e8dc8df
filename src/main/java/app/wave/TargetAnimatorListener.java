/*
 * One listener class for two unrelated views, chosen by the constructor used: the WaveLayout
 * constructor sets kind 0, the KDTabLayout constructor sets kind 1, and every callback switches on
 * kind and casts target to match. For a wave, start and each repeat append the current time to
 * waveStartTimes and invalidate, so a repeating animator adds one start time per cycle, while
 * cancel and end do nothing. For a tab layout, it sets scrollState and refreshes tab state when
 * the animation ends.
 */
package app.wave;

import android.animation.Animator;
import android.view.ViewGroup;

import com.zendevel.artgenerator.widgets.WaveLayout;

import github.xuqk.kdtablayout.KDTabLayout;

/** Kind 0 drives a {@link WaveLayout}, kind 1 a {@link KDTabLayout}. */
public final class TargetAnimatorListener implements Animator.AnimatorListener {
    /**
     * Typed as the common supertype ViewGroup. kind is fixed by the constructor, so each cast
     * below always matches the stored view.
     */
    public final ViewGroup target;
    public final int kind;

    public TargetAnimatorListener(WaveLayout waveLayout) {
        this.kind = 0;
        this.target = waveLayout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0:
                break;
            default:
                KDTabLayout kDTabLayout = (KDTabLayout) this.target;
                // Cancel and end both reset scrollState to 0, and start sets it to 2.
                kDTabLayout.scrollState = 0;
                break;
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                break;
            default:
                KDTabLayout kDTabLayout = (KDTabLayout) this.target;
                kDTabLayout.scrollState = 0;
                // updateTabState runs after scrollState is already back to 0.
                int currentItem = kDTabLayout.getCurrentItem();
                // Only an animation that ends passes the current item to updateTabState. A
                // cancelled one does not.
                kDTabLayout.updateTabState(currentItem);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                WaveLayout waveLayout = (WaveLayout) this.target;
                waveLayout.waveStartTimes.add(Long.valueOf(System.currentTimeMillis()));
                waveLayout.invalidate();
            // Case 0 falls through into default, which only returns, so the missing break changes
            // nothing.
            default:
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                WaveLayout waveLayout = (WaveLayout) this.target;
                waveLayout.waveStartTimes.add(Long.valueOf(System.currentTimeMillis()));
                waveLayout.invalidate();
                break;
            default:
                KDTabLayout kDTabLayout = (KDTabLayout) this.target;
                kDTabLayout.scrollState = 2;
                break;
        }
    }

    public TargetAnimatorListener(KDTabLayout kDTabLayout) {
        this.kind = 1;
        this.target = kDTabLayout;
    }
}
