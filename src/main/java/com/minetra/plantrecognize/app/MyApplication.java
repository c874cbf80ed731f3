/*
 * Keeps the application as a static context for SPUtils and opens the database before any screen
 * starts.
 */
package com.minetra.plantrecognize.app;

import android.app.Application;
import android.content.Context;

import com.minetra.plantrecognize.db.DBRepository;

public class MyApplication extends Application {
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        DBRepository.init(this);
    }
}
