/*
 * Static helpers for debug logging and for sharing text through the system chooser.
 */
package com.minetra.plantrecognize.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UtilsHelp {
    public static void log(String tag, String msg) {
        // Every tag is prefixed with UtilsHelp, so filter the log on that prefix.
        Log.d("UtilsHelp" + tag, msg);
    }

    /**
     * Offers the text to the apps that can send it.
     */
    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }
}
