package app.zaltatec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.photo.PhotoItemAdapter;

// Index 0 creates a new PhotoItemAdapter; other indices return Unit.
public final class PhotoAdapterFactory extends Lambda implements Function0 {
    /**
     * Each invoke on index 0 builds a new PhotoItemAdapter. Indices 1 and 2 (DEFAULT_STATE,
     * EMPTY_STATE) only return Unit.INSTANCE.
     */
    public final int index;
    public static final PhotoAdapterFactory NEW_ADAPTER;
    public static final PhotoAdapterFactory DEFAULT_STATE;
    public static final PhotoAdapterFactory EMPTY_STATE;

    static {
        final PhotoAdapterFactory task = new PhotoAdapterFactory(0);
        NEW_ADAPTER = task;
        final PhotoAdapterFactory task2 = new PhotoAdapterFactory(1);
        DEFAULT_STATE = task2;
        final PhotoAdapterFactory task3 = new PhotoAdapterFactory(2);
        EMPTY_STATE = task3;
    }

    public PhotoAdapterFactory(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return new PhotoItemAdapter();
            default:
                return unit;
        }
    }
}
