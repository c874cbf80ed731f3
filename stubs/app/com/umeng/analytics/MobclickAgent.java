package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK, which is not served: each event goes to the log under the
 * tag "MobclickAgent".
 */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
        // Only logs; Umeng uploads events.
        Log.i("MobclickAgent", eventId);
    }
}
