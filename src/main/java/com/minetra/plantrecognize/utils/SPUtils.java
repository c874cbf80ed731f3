/*
 * Reads and writes strings in the private "plant" preferences file through MyApplication.mContext,
 * which is set only once onCreate has run; a missing key reads as "".
 */
package com.minetra.plantrecognize.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.minetra.plantrecognize.app.MyApplication;

public class SPUtils {
    private static SharedPreferences preferences() {
        return MyApplication.mContext.getSharedPreferences("plant", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }
}
