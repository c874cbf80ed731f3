/*
 * Without setters, values arrive only by reflective parsing, which needs the field names to match
 * the JSON keys exactly.
 */
package com.minetra.plantrecognize.bean;

/**
 * Answer of the OAuth token endpoint: a token, or an error with its description.
 */
public class BaiduOauthResult {
    private String access_token;
    private String error_description;

    public String getAccess_token() {
        return access_token;
    }

    public String getError_description() {
        return error_description;
    }
}
