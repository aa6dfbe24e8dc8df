package com.zendevel.artgenerator.ui.application;

import startup.StartupTask;

import app.media.ActivityTracker;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import concurrency.AppContextHolder;

import runtime.Checks;

import dispatch.DispatcherSet;

public final class AphroAI extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        ActivityTracker activityTracker = ActivityTracker.INSTANCE;
        activityTracker.getClass();
        // The tracker starts out in the foreground state; the lifecycle callbacks registered next
        // update it afterwards.
        activityTracker.isInForeground = true;
        registerActivityLifecycleCallbacks(activityTracker);
        ProcessLifecycleOwner.iEeEe1EEE1.iElE1ill.EEEeiliE1(activityTracker);
        // Startup work runs in a background-dispatched scope, so onCreate returns without waiting
        // for it.
        AppContextHolder.launch(Checks.newScope(DispatcherSet.BACKGROUND), null, new StartupTask(this, null), 3);
    }
}
