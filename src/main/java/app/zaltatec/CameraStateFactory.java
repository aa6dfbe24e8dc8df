package app.zaltatec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.photo.PhotoItemDelegate;

// Index 0 creates a new PhotoItemDelegate; other indices return Unit.
public final class CameraStateFactory extends Lambda implements Function0 {
    /**
     * Each invoke on index 0 builds a new PhotoItemDelegate. Indices 1 and 2 (DEFAULT_STATE,
     * EMPTY_STATE) only return Unit.INSTANCE.
     */
    public final int index;
    public static final CameraStateFactory NEW_HELPER;
    public static final CameraStateFactory DEFAULT_STATE;
    public static final CameraStateFactory EMPTY_STATE;

    static {
        final CameraStateFactory task = new CameraStateFactory(0);
        NEW_HELPER = task;
        final CameraStateFactory task2 = new CameraStateFactory(1);
        DEFAULT_STATE = task2;
        final CameraStateFactory task3 = new CameraStateFactory(2);
        EMPTY_STATE = task3;
    }

    public CameraStateFactory(int i) {
        super(0);
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                return new PhotoItemDelegate();
            default:
                return unit;
        }
    }
}
