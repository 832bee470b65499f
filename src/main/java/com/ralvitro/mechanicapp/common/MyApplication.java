package com.ralvitro.mechanicapp.common;

import android.app.Application;

/**
 * The app's Application class (android:name in the manifest); screens cast getApplication() to it.
 */
public class MyApplication extends Application {
}
