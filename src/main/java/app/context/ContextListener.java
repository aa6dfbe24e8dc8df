/*
 * Callback whose one method receives an Android Context.
 */
package app.context;

import android.content.Context;

public interface ContextListener {
    void onContextAvailable(Context context);
}
