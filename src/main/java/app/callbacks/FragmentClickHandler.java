package app.callbacks;

import android.content.Intent;

import com.zendevel.artgenerator.ui.art.AlbumCameraDialog;

import app.media.ActivityTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import styles.StyleType;

import ui.clicks.AphroAdapter;
import ui.clicks.StylesFragment;

/**
 * A style card's click on the styles tab: the finger hint counts as seen, and the source dialog
 * opens with the card's StyleType as "type".
 */
public final class FragmentClickHandler extends Lambda implements Function1 {
    public final StylesFragment fragment;
    public final int kind;

    public FragmentClickHandler(StylesFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object type) {
        ActivityTracker.INSTANCE.hintSeen = true;
        ((AphroAdapter) fragment.adapter.getValue()).notifyItemChanged(0);
        fragment.startActivity(new Intent(fragment.requireContext(), AlbumCameraDialog.class).putExtra("type", (StyleType) type));
        return Unit.INSTANCE;
    }
}
