/*
 * Application entry point that starts foreground tracking and launches startup work off the main
 * thread.
 */
package com.zendevel.artgenerator.ui.application;

import startup.StartupTask;

import app.media.ActivityTracker;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

public final class AphroAI extends Application {
    public boolean externalPickerOpen;

    @Override
    public final void onCreate() {
        super.onCreate();
        ActivityTracker activityTracker = ActivityTracker.INSTANCE;
        activityTracker.getClass();
        // Marked as foreground before registration, since the tracker receives no activity or
        // process events until the next two lines register it.
        activityTracker.isInForeground = true;
        registerActivityLifecycleCallbacks(activityTracker);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(activityTracker);
        // onCreate returns without waiting; the IO-dispatched scope is not bound to any lifecycle.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this));
    }
}
