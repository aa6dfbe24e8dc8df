package appcontext;

import android.content.Context;

import com.zendevel.artgenerator.ui.application.AphroAI;

/** The app's global context, set by startup.StartupTask; null before that. */
public final class AppContextHolder {
    public static AphroAI application;

    public static Context getContext() {
        return application;
    }
}
