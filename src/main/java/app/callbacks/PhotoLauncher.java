package app.callbacks;

import android.content.Intent;

import com.zendevel.artgenerator.data.ImageStyle;
import com.zendevel.artgenerator.ui.picture.PhotoFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.clicks.HomeFragment;

/**
 * What follows a tap on an AI tool tile (after its interstitial): the photo screen with the tile's
 * ImageStyle as "style".
 */
public final class PhotoLauncher extends Lambda implements Function0 {
    public final int kind;
    public final HomeFragment fragment;
    public final ImageStyle style;

    public PhotoLauncher(int kind, HomeFragment fragment, ImageStyle style) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        this.style = style;
    }

    @Override
    public final Object invoke() {
        fragment.startActivity(new Intent(fragment.requireContext(), PhotoFeature.class).putExtra("style", style));
        return Unit.INSTANCE;
    }
}
