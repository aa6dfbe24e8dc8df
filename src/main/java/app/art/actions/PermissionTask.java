/*
 * Defers the dialog's photo-source action as a Kotlin function with no arguments, with behavior
 * picked by mode. In modes 0 and 1, invoke calls run() and returns Unit. In mode 0, run() starts
 * CameraFeature with the selected style and closes the dialog; in any other mode it opens
 * PhotoPickerFragment. Any other mode skips run() and returns the style type read from the
 * dialog's intent instead.
 */
package app.art.actions;

import android.content.Context;
import android.content.Intent;

import com.zendevel.artgenerator.ui.art.AlbumCameraDialog;
import com.zendevel.artgenerator.ui.picture.CameraFeature;

import java.io.Serializable;

import picker.PickedImageHandler;

import app.zaltatec.PhotoPickerFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import styles.StyleType;

import kotlin.Unit;

public final class PermissionTask extends Lambda implements Function0 {
        public final int mode;
        public final AlbumCameraDialog dialog;

        public PermissionTask(AlbumCameraDialog dialog, int mode) {
            // An arity of 0 matches Function0.
            super(0);
            this.mode = mode;
            this.dialog = dialog;
        }

        @Override
        public final Object invoke() {
            Unit unit = Unit.INSTANCE;
            switch (mode) {
                case 0:
                    run();
                    return unit;
                case 1:
                    run();
                    return unit;
                default:
                    {
                        // Style type passed to the dialog, CARTOON_FACE when absent
                        StyleType styleType = null;
                        // A "type" extra of any other class is treated as absent, so it also falls
                        // back to CARTOON_FACE.
                        Serializable type = null;
                        Intent intent = dialog.getIntent();
                        if (intent != null) {
                            type = intent.getSerializableExtra("type");
                        }
                        if (type instanceof StyleType) {
                            styleType = (StyleType) type;
                        }
                        return styleType == null ? StyleType.CARTOON_FACE : styleType;
                    }
            }
        }

        public final void run() {
            switch (mode) {
                case 0:
                    {
                        Context context = dialog.getContext();
                        Intent intent = new Intent(context, CameraFeature.class)
                                .putExtra("type", (StyleType) dialog.typeSelector.getValue());
                        dialog.startActivity(intent);
                        // Finishing after startActivity removes the dialog, so back navigation
                        // from the camera screen does not return to it.
                        dialog.finish();
                        return;
                    }
                default:
                    {
                        PhotoPickerFragment.show(dialog.getSupportFragmentManager(), new PickedImageHandler(dialog, 3));
                        return;
                    }
            }
        }
    }
