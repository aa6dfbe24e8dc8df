package listener;

import android.app.Activity;
import android.view.View;

/**
 * Click listener of a screen's back_iv: finishes the activity it was created with.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
