/*
 * Builds the home screen as a two-column grid of ImageStyle cards. initViews sets a
 * GridLayoutManager with HomeSpanSizeLookup and attaches the lazily made HomeStyleAdapter. It then
 * fills the adapter with entries from three enums, interleaved row by row, and moves a fixed set
 * of style ids to the front. onViewReady sets the adapter's listener to a ZaltaTecCallback, and
 * createBinding inflates fragment_home and requires its recycler_view.
 */
package ui.clicks;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.attrs.R;
import app.callbacks.HomeAdapterFactory;
import app.jalrinia.ZaltaTecCallback;
import app.databinding.HomeBinding;
import app.home.ui.BaseListAdapter;
import app.home.ui.BindingFragment;

import com.zendevel.artgenerator.data.ImageStyle;

import styles.AvatarItem;
import styles.ImageToImageItem;
import styles.StyleImageItem;

import java.util.ArrayList;
import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BindingFragment<HomeBinding> {
    public static final int initialSpan = 0;

    /**
     * Made on first use by HomeAdapterFactory. getAdapter casts the value to HomeStyleAdapter, so
     * the factory must return that type.
     */
    public final Lazy adapter = LazyKt.lazy(new HomeAdapterFactory(this, 7));

    @Override
    public final void onViewReady() {
        getAdapter().listener = new ZaltaTecCallback(this, 2);
    }

    @Override
    public final ViewBinding createBinding(ViewGroup viewGroup) {
        View root = getLayoutInflater().inflate(R.layout.fragment_home, viewGroup, false);
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerView == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new HomeBinding((ConstraintLayout) root, recyclerView);
    }

    @Override
    public final void initViews() {
        // initViews needs the context field set first; when it is null, an
        // UninitializedPropertyAccessException naming mCxt is thrown.
        if (this.context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCxt");
            throw null;
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
        gridLayoutManager.setSpanSizeLookup(new HomeSpanSizeLookup(this));
        getBinding().recyclerView.setLayoutManager(gridLayoutManager);
        getBinding().recyclerView.setAdapter(getAdapter());
        BaseListAdapter adapter = getAdapter();
        EnumEntries imageToImageItems = ImageToImageItem.ENTRIES;
        EnumEntries generateAvatarItems = AvatarItem.ENTRIES;
        EnumEntries styleImageItems = StyleImageItem.ENTRIES;
        // The row count is the largest of the image-to-image count, twice the avatar count and the
        // style-image count. For example, counts of 5, 4 × 2 = 8 and 6 give 8 rows.
        int size = imageToImageItems.size();
        int size2 = generateAvatarItems.size() * 2;
        if (size < size2) {
            size = size2;
        }
        int size3 = styleImageItems.size();
        if (size < size3) {
            size = size3;
        }
        // Interleave the three groups; an avatar style is added on every second row.
        ArrayList items = new ArrayList();
        // Within a row the order is image-to-image, then style image, then avatar. getOrNull
        // returns null past the end of a shorter group, so that group adds nothing for the row.
        for (int row = 0; row < size; row++) {
            ImageToImageItem imageToImage = (ImageToImageItem) CollectionsKt.getOrNull(imageToImageItems, row);
            if (imageToImage != null) {
                items.add(new ImageStyle(imageToImage.style, imageToImage.imageRes, imageToImage.resultId, "IMAGE_TO_IMAGE"));
            }
            StyleImageItem styleImage = (StyleImageItem) CollectionsKt.getOrNull(styleImageItems, row);
            if (styleImage != null) {
                items.add(new ImageStyle(styleImage.style, styleImage.imageRes, styleImage.resultId, "STYLE_IMAGE"));
            }
            if (row % 2 == 0) {
                // Even rows take avatar row / 2, so with 8 rows avatars 0 to 3 land on rows 0, 2,
                // 4 and 6.
                AvatarItem avatar = (AvatarItem) CollectionsKt.getOrNull(generateAvatarItems, row / 2);
                if (avatar != null) {
                    items.add(new ImageStyle(avatar.style, avatar.imageRes, avatar.resultId, "GENERATE_AVATAR"));
                }
            }
        }
        // Styles with these ids are moved to the front of the list.
        List frontIds = CollectionsKt.listOf(new String[]{"126", "116", "120", "127", "132", "133", "134"});
        // Matches keep the order they had in items, not the order of frontIds. Removing them and
        // inserting them at index 0 leaves the other items in their order behind them.
        ArrayList matches = new ArrayList();
        for (Object next : items) {
            // A style matches only if its style value equals one of the id strings.
            if (frontIds.contains(((ImageStyle) next).style)) {
                matches.add(next);
            }
        }
        items.removeAll(matches);
        items.addAll(0, matches);
        adapter.setItems(items);
    }

    public final HomeStyleAdapter getAdapter() {
        return (HomeStyleAdapter) this.adapter.getValue();
    }
}
