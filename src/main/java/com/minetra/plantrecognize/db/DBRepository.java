/*
 * init must run first, because getDaoSession returns null until then. MyApplication.onCreate makes
 * that call, so all screens share one session on the file plant.db.
 */
package com.minetra.plantrecognize.db;

import android.content.Context;

/**
 * The app's one SQLite database, opened when the application starts.
 */
public class DBRepository {
    private static DaoSession daoSession;

    public static void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "plant.db");
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
