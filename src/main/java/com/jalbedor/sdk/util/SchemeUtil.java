/*
 * Static helpers that test whether a URL uses the bxptk scheme and read its id query parameter.
 */
package com.jalbedor.sdk.util;

import android.net.Uri;

public class SchemeUtil {
    /**
     * 判断scheme是否符合bxptk协议
     */
    public static boolean isBxptkScheme(String url) {
        // A string with no scheme gives a null scheme, which fails the check. The match is
        // case-sensitive.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("bxptk".equals(scheme)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取scheme中的参数id
     */
    public static String getIdParam(String url) {
        Uri uri = Uri.parse(url);
        // Returns null when there is no id parameter. Uri throws for an opaque URI such as
        // bxptk:abc.
        return uri.getQueryParameter("id");
    }
}
