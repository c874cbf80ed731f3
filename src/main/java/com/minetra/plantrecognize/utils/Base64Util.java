/*
 * Wraps Android's Base64 so raw image bytes become text that a form body can carry.
 */
package com.minetra.plantrecognize.utils;

import android.util.Base64;

public class Base64Util {
    /**
     * Base64 of the bytes on one line, as the recognition API takes images.
     */
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
