/*
 * Click handler that does nothing for actionId 0 and, for any other id, posts message code 210
 * through AppUtils.postMessage.
 */
package app.art.actions;

import android.view.View;

import app.media.AppUtils;

public final class AlbumClickListener implements View.OnClickListener {

	public final int actionId;

	public AlbumClickListener(int actionId) {
		this.actionId = actionId;
	}

	@Override
	public final void onClick(@SuppressWarnings("unused") View v) {

		switch (actionId) {
			case 0: {
				return;
			}

			default: {

				AppUtils.postMessage(210);
			}
		}


	}

}
