package ui.clicks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Eilil1il1_2;
import androidx.recyclerview.widget.EEeeiiEEi_2;
import androidx.recyclerview.widget.RecyclerView;

import adhost.AdHost;
import adload.CoroutineLauncher;
import ixdaTec.AdEventHandler;
import ixdaTec.AdManager;
import ixdaTec.AdSlot;
import app.databinding.ImageOnlyBinding;
import app.databinding.NativeAdBinding;
import app.home.ui.StyleListAdapter;

import com.zendevel.artgenerator.data.ImageStyle;

import i1Eele.l11lii1_2;

/**
 * Home grid adapter. The binding type, not the item, decides the cell: image-only cells show a
 * style's result image, and native-ad cells load the home native ad.
 */
public final class HomeStyleAdapter extends StyleListAdapter {
    public final Activity activity;
    public final Eilil1il1_2 lifecycle;
    public View anchorView;

    /**
     * The activity and lifecycle are kept so that ad cells can load their native ad when bound.
     */
    public HomeStyleAdapter(FragmentActivity activity, Eilil1il1_2 lifecycle, RecyclerView recyclerView) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void bindItem(EEeeiiEEi_2 holder, elii1.EEEeiliE1_2 binding, Object obj, int position) {
        ImageStyle model = (ImageStyle) obj;
        lei1ieil.i1liil_2.l11lii1(holder, "holder");
        lei1ieil.i1liil_2.l11lii1(binding, "binding");
        lei1ieil.i1liil_2.l11lii1(model, "model");
        if (binding instanceof ImageOnlyBinding) {
            ImageView imageView = ((ImageOnlyBinding) binding).imageView;
            lei1ieil.i1liil_2.ileleE1ei(imageView, "styleIv");
            Integer resultId = model.resultId;
            l11lii1_2 loader = i1Eele.EEEeiliE1_2.EEEeiliE1(imageView.getContext());
            elEel1i.eeleeeEE_2 builder = new elEel1i.eeleeeEE_2(imageView.getContext());
            // The style's resultId is the image request data, and the request targets this
            // ImageView.
            builder.eE1E1E1 = resultId;
            builder.elEEEee(imageView);
            loader.elEEEee(builder.EEEeiliE1());
        } else if (binding instanceof NativeAdBinding) {
            // Native-ad cells ignore the model and always load the HOME_NATIVE slot into the
            // binding's root layout.
            eEEeE1ile.i1lEei1iE1_2 defaultContext = AdManager.defaultContext;
            AdEventHandler handler = AdHost.getHandler();
            ConstraintLayout root = ((NativeAdBinding) binding).rootView;
            lei1ieil.i1liil_2.ileleE1ei(root, "getRoot(...)");
            CoroutineLauncher.loadNative(handler, AdSlot.HOME_NATIVE, this.lifecycle, this.activity, root, 16);
        }
    }

    @Override
    public final Object getItem(int position) {
        // Items must be ImageStyle; any other item throws ClassCastException here.
        return (ImageStyle) super.getItem(position);
    }

    @Override
    public final int getItemCount() {
        int itemCount = super.getItemCount();
        Math.max((itemCount - 4) / 6, 0);
        return itemCount;
    }

    @Override
    public final int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position;
    }
}
