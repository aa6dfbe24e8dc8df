package app.art.actions;

import app.ui.photo.StyleItemAdapter;
import app.wave.SavedSuccessDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that supplies a new object on every call. Kind 0 gives the style list adapter
 * (StyleItemDelegate); any other kind gives a SavedSuccessDialogFragment.
 */
public final class FragmentFactory extends Lambda implements Function0 {

	public static final FragmentFactory STYLE_ADAPTER_FACTORY = new FragmentFactory(0);

	public static final FragmentFactory SAVED_DIALOG_FACTORY = new FragmentFactory(1);
	public final int kind;

	public FragmentFactory(int kind) {
		super(0);
		this.kind = kind;
	}

	@Override
	public final Object invoke() {

		switch (kind) {
			case 0: {
				return(new StyleItemAdapter());
			}
			default: {
				return new SavedSuccessDialogFragment();
			}
		}
	}
}
