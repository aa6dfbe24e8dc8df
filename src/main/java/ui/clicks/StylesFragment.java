/*
 * Shows the StyleType cards in an AphroAdapter on fragment_styles. onViewReady replaces the
 * adapter's default click listener with a FragmentClickHandler. initViews attaches the adapter to
 * recycler_view and gives it StyleType.ALL.
 */
package ui.clicks;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.attrs.R;
import app.callbacks.FragmentClickHandler;
import app.databinding.HomeBinding;
import app.home.ui.BindingFragment;

import styles.StyleType;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;

public final class StylesFragment extends BindingFragment<HomeBinding> {
    /**
     * The Lazy holds one adapter per fragment, so the listener set in onViewReady and the items
     * set in initViews reach the same instance.
     */
    public final Lazy adapter = LazyKt.lazy(AphroAdapterProvider.INSTANCE);

    @Override
    public final void onViewReady() {
        ((AphroAdapter) this.adapter.getValue()).clickListener = new FragmentClickHandler(this, 5);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View root = getLayoutInflater().inflate(R.layout.fragment_styles, viewGroup, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // HomeBinding is reused because this layout, like fragment_home, needs only recycler_view.
        return new HomeBinding((ConstraintLayout) root, recyclerView);
    }

    @Override
    public final void initViews() {
        getBinding().recyclerView.setAdapter((AphroAdapter) this.adapter.getValue());
        ((AphroAdapter) this.adapter.getValue()).setItems(StyleType.ALL);
    }
}
