package com.ralvitro.mechanicapp.common;

import android.app.Activity;
import android.util.Log;

/**
 * Uncaught-exception handler installed by a screen. It logs the crash with the screen's name and
 * then hands it on to the handler that was in place before, so the process ends as usual.
 */
public class ExceptionHandler implements Thread.UncaughtExceptionHandler {

    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previousHandler;

    public ExceptionHandler(Activity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // A screen created again installs a new handler; chain to the one before ours only.
        if (current instanceof ExceptionHandler) {
            current = ((ExceptionHandler) current).previousHandler;
        }
        this.previousHandler = current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("ExceptionHandler", "Uncaught exception in " + activity.getClass().getSimpleName(), throwable);
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
