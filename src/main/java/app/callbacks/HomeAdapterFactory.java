package app.callbacks;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.clicks.HomeFragment;
import ui.clicks.HomeStyleAdapter;

/**
 * Builds the AI tool tab's grid adapter for its fragment (the fragment's lazy adapter).
 */
public final class HomeAdapterFactory extends Lambda implements Function0 {
    public final HomeFragment fragment;
    public final int kind;

    public HomeAdapterFactory(HomeFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new HomeStyleAdapter(fragment.requireActivity(), fragment.getViewLifecycleOwner(),
                fragment.getBinding().recyclerView);
    }
}
