/*
 * Handles the button clicks on the AI image screen, with actionId, fixed at construction, choosing
 * the action. Every branch first debounces the click by the same steps. It reads the time of the
 * last accepted click from a tag on targetView and acts only when more than 500 ms have passed,
 * storing the new time before acting. Ids 0 to 4 finish the screen, start generation with one of
 * two ad slots, save the selected result, or share the shown picture. Any other id toggles
 * pictureIv between the source bitmap and the generated result.
 */
package actions;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.zendevel.artgenerator.data.GenerateResult;
import com.zendevel.artgenerator.ui.art.ImageAiFeature;

import java.util.ArrayList;

import ixdaTec.AdSlot;
import app.attrs.DrawableRes;
import app.attrs.ViewIds;
import app.model.EncodingType;
import androidx.core.graphics.drawable.DrawableKt;
import kotlin.collections.CollectionsKt;
import coil.Coil;
import app.home.ui.BaseListAdapter;
import coil.ImageLoader;
import coil.request.ImageRequest;
import app.media.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {

	public final ImageAiFeature feature;

	public final View targetView;

	/**
	 * Picks the branch in onClick: 0 finish, 1 generate, 2 save, 3 share, 4 regenerate; any other
	 * value is the picture toggle, which casts targetView to ImageView.
	 */
	public final int actionId;


	public ActionClickListener(
			View targetView,
			ImageAiFeature feature,
			int actionId
	) {
		this.actionId = actionId;
		this.targetView = targetView;
		this.feature = feature;
	}


	@Override
	public final void onClick(@SuppressWarnings("unused") View v) {

		switch (actionId) {
			case 0: {
				long now = System.currentTimeMillis();

				Intrinsics.checkNotNullParameter(targetView, "<this>");
				// The timestamp lives on the view, not on this listener, so any listener that uses
				// the same view and tag key shares one debounce window.
				Object tag = targetView.getTag(ViewIds.latestClickTimestamp);

				// A missing or non-Long tag counts as time 0, so the first click on a view always
				// passes the check.
				if ((tag instanceof Long ? (Long) tag : null) == null) {
					tag = 0L;
				}

				long lastClick = ((Number) tag).longValue();
				long intervalMs = now - lastClick;

				// The check is strict and rejected clicks never update the stored time. With the
				// last accepted click at 1000, a click at 1400 (400 ms) is ignored and one at 1600
				// (600 ms) is accepted.
				if (intervalMs > 500L) {
					targetView.setTag(ViewIds.latestClickTimestamp, now);
					feature.finish();
				}

				return ;
			}
			case 1: {
				long now = System.currentTimeMillis();

				Intrinsics.checkNotNullParameter(targetView, "<this>");
				Object tag = targetView.getTag(ViewIds.latestClickTimestamp);

				if ((tag instanceof Long ? (Long) tag : null) == null) {
					tag = 0L;
				}

				long lastClick = ((Number) tag).longValue();
				long intervalMs = now - lastClick;

				if (intervalMs > 500L) {
					targetView.setTag(ViewIds.latestClickTimestamp, now);
					feature.generateWithAd(AdSlot.GENERATE_INTERSTITIAL);
				}

				return ;
			}
			case 2: {
				long now = System.currentTimeMillis();

				Intrinsics.checkNotNullParameter(targetView, "<this>");
				Object tag = targetView.getTag(ViewIds.latestClickTimestamp);

				if ((tag instanceof Long ? (Long) tag : null) == null) {
					tag = 0L;
				}

				long lastClick = ((Number) tag).longValue();
				long intervalMs = now - lastClick;

				if (intervalMs > 500L) {
					targetView.setTag(ViewIds.latestClickTimestamp, now);

					// On API 29 and below this branch only launches pickLauncher with the
					// write-storage permission string and saves nothing here; newer versions save
					// directly.
					if (Build.VERSION.SDK_INT <= 29) {
						String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
						feature.pickLauncher.launch(permission);
					} else {
						BaseListAdapter listAdapter = feature.getAdapter();
						int at = feature.getAdapter().selectedPosition;
						ArrayList items = listAdapter.items;

						// getOrNull yields null for a position outside the list, such as -1 or one
						// at or past the size, and a null list also gives null. In those cases
						// saveResult receives null.
						Object item = items != null ? CollectionsKt.getOrNull(items, at) : null;

						feature.getViewModel().saveResult(feature.getContext(), item);
					}
				}

				return ;
			}
			case 3: {
				long now = System.currentTimeMillis();

				Intrinsics.checkNotNullParameter(targetView, "<this>");
				Object tag = targetView.getTag(ViewIds.latestClickTimestamp);

				if ((tag instanceof Long ? (Long) tag : null) == null) {
					tag = 0L;
				}

				long lastClick = ((Number) tag).longValue();
				long intervalMs = now - lastClick;

				if (intervalMs > 500L) {
					targetView.setTag(ViewIds.latestClickTimestamp, now);

					Bitmap bitmap = null;

					Drawable drawable = feature.getBinding().pictureIv.getDrawable();

					// With no drawable shown, shareBitmap receives null.
					if (drawable != null) {
						// The bitmap is made at the drawable's intrinsic width and height, with a
						// null config argument.
						bitmap = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
					}

					feature.getViewModel().shareBitmap(bitmap);
				}

				return ;
			}
			case 4: {
				long now = System.currentTimeMillis();

				Intrinsics.checkNotNullParameter(targetView, "<this>");
				Object tag = targetView.getTag(ViewIds.latestClickTimestamp);

				if ((tag instanceof Long ? (Long) tag : null) == null) {
					tag = 0L;
				}

				long lastClick = ((Number) tag).longValue();
				long intervalMs = now - lastClick;

				if (intervalMs > 500L) {
					targetView.setTag(ViewIds.latestClickTimestamp, now);
					feature.generateWithAd(AdSlot.REGENERATE_INTERSTITIAL);
				}

				return ;
			}
			default: {
				long now = System.currentTimeMillis();

				Intrinsics.checkNotNullParameter(targetView, "<this>");
				Object tag = targetView.getTag(ViewIds.latestClickTimestamp);

				if ((tag instanceof Long ? (Long) tag : null) == null) {
					tag = 0L;
				}

				long lastClick = ((Number) tag).longValue();
				long intervalMs = now - lastClick;

				if (intervalMs > 500L) {
					targetView.setTag(ViewIds.latestClickTimestamp, now);

					// Toggles between the original picture and the generated art
					ImageView toggleView = (ImageView) targetView;
					// The selection is flipped first and the branch reads the new state. A
					// selected toggle shows the source bitmap with icon_original, and an
					// unselected one shows the generated result with icon_art.
					toggleView.setSelected(!toggleView.isSelected());

					if (toggleView.isSelected()) {
						toggleView.setImageResource(DrawableRes.icon_original);

						ImageAiFeature imageAiFeature = feature;
						ImageView imageView = imageAiFeature.getBinding().pictureIv;


						// The source bitmap comes from the feature's bitmap holder and goes to
						// Coil as the request data.
						Bitmap bitmap = (Bitmap) imageAiFeature.bitmap.getValue();

						ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
						ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());

						builder.data(bitmap);
						builder.target(imageView);
						// Coil's enqueue loads in the background, so pictureIv updates after
						// onClick returns.
						imageLoader.enqueue(builder.build());

					} else {
						toggleView.setImageResource(DrawableRes.icon_art);

						BaseListAdapter adapter = feature.getAdapter();

						int at = feature.getAdapter().selectedPosition;
						ArrayList items = adapter.items;

						// The selected result is looked up the same way as in the save branch, so
						// a bad position or a null list leaves item null.
						Object item = items != null ? CollectionsKt.getOrNull(items, at) : null;

						// When there is no result for the item, the icon has still switched to
						// icon_art but the picture stays as it was.
						GenerateResult genResult = feature.getViewModel().getResult(item);

						if (genResult != null) {
							EncodingType type = genResult.rtype;

							String data = genResult.result;

							ImageView imageView;

							// BASE64 results are decoded on the spot by AppUtils.decodeBitmap and
							// set directly. Any other encoding passes the result string to Coil as
							// request data.
							if (type == EncodingType.BASE64) {
								imageView = feature.getBinding().pictureIv;

								Bitmap bitmap = AppUtils.decodeBitmap(data);
								imageView.setImageBitmap(bitmap);
							} else {
								imageView = feature.getBinding().pictureIv;
								ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
								ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());

								builder.data(data);
								builder.target(imageView);
								imageLoader.enqueue(builder.build());
							}
						}

					}


				}


			}
		}




	}



}
