/*
 * Keeps the running Application in a static field; getInstance returns null until onCreate runs.
 */
package com.tallevia.cce.app;

import android.app.Application;

public class BaseApp extends Application {

    private static BaseApp instance;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
