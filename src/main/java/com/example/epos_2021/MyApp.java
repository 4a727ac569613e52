package com.example.epos_2021;

import android.app.Application;
import android.view.View;

public class MyApp extends Application {

    private static MyApp instance;

    /** The start screen's sync-state label; the sync code paints it red or green. */
    public View tvAuto;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
