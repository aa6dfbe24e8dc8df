/*
 * Kotlin no-argument action bound to an ImageResultFeature. With actionId 0 it finishes that
 * screen, posts message code 212 and returns Unit. Any other id decodes a bitmap from the intent's
 * "filepath" extra.
 */
package app.art.actions;

import android.content.Intent;
import android.graphics.BitmapFactory;

import com.zendevel.artgenerator.ui.art.ImageResultFeature;

import app.media.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFeatureAction extends Lambda implements Function0 {

	public final int actionId;

	public final ImageResultFeature resultFeature;


	public ResultFeatureAction(
			ImageResultFeature resultFeature,
			int actionId
	) {
		super(0);
		this.actionId = actionId;
		this.resultFeature = resultFeature;
	}


	@Override
	public final Object invoke() {


		switch(actionId) {
			case 0: {
				resultFeature.finish();
				AppUtils.postMessage(212);

				return Unit.INSTANCE;
			}
			default: {
				String path;

				Intent intent = resultFeature.getIntent();
				path = intent != null ? intent.getStringExtra("filepath") : null;

				// A missing intent, extra or path yields null, and decodeFile returns null for an
				// unreadable file.
				if (path == null || path.length() == 0) {
					return null;
				}

				return BitmapFactory.decodeFile(path);
			}
		}


	}
}
