package com.jalbedor.sdk;

/**
 * Stand-in for the ad SDK's splash ad, which is not served.
 */
public class SplashADInfo {
    public String picLocalPath;
    public String action;
}
