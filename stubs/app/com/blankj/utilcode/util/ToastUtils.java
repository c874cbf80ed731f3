package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

/**
 * Stand-in for utilcode's ToastUtils (utilcode is built on androidx, which clashes with the
 * support library): shows a real short toast on the application.
 */
public final class ToastUtils {
    public static void showShort(CharSequence text) {
        Toast.makeText(ActivityThread.currentApplication(), text, Toast.LENGTH_SHORT).show();
    }
}
