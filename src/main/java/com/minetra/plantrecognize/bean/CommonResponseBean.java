/*
 * Fields are filled reflectively from the JSON keys code and msg; a missing code reads as 0.
 */
package com.minetra.plantrecognize.bean;

/**
 * Answer of the app's own API: code 1 is success, msg says what happened.
 */
public class CommonResponseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
