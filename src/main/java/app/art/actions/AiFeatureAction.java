/*
 * Kotlin no-argument action bound to an ImageAiFeature. With actionId 1, invoke decodes a bitmap
 * from the intent's "filepath" extra. Any other id runs run() and returns Unit. In run, 0 shows
 * the saved-success dialog and any other id opens ImageCreatingFeature.
 */
package app.art.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import com.zendevel.artgenerator.ui.art.ImageAiFeature;
import com.zendevel.artgenerator.ui.art.ImageCreatingFeature;

import app.wave.SavedSuccessDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AiFeatureAction extends Lambda implements Function0 {

	public final int actionId;

	public final ImageAiFeature feature;

	public AiFeatureAction(ImageAiFeature feature, int actionId) {
		super(0);
		this.actionId = actionId;
		this.feature = feature;
	}


	@Override
	public final Object invoke() {
		switch (actionId) {
			case 1: {
				String path;

				Intent intent = feature.getIntent();
				path = intent != null ? intent.getStringExtra("filepath") : null;

				// A missing intent, a missing extra or an empty path returns null without touching
				// storage. BitmapFactory.decodeFile also returns null when the file cannot be
				// decoded.
				if (path == null || path.length() == 0) {
					return null;
				}

				return BitmapFactory.decodeFile(path);
			}
			default: {
				// Only ids other than 1 reach run, so its default branch runs for ids 2 and up or
				// negative ones.
				run();
				return Unit.INSTANCE;
			}
		}
	}


	public final void run() {

		switch (actionId) {

			case 0: {
				((SavedSuccessDialogFragment) feature.savedDialog.getValue()).showDialog(feature.getSupportFragmentManager());
				return ;
			}

			default: {
				Context context = feature.getContext();

				// The filepath extra is copied unchanged, as null if absent, into the new
				// ImageCreatingFeature intent.
				Intent intent = new Intent(context, ImageCreatingFeature.class).putExtra("filepath", feature.getIntent().getStringExtra("filepath"));
				feature.startActivity(intent);
			}
		}


	}


}
